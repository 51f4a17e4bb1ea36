/*
 * Registration response: on success, a Data object carries the agency and employee ids, names and
 * the acknowledged flag, next to the inherited error flag and message. The overridden accessors
 * read and write those inherited fields directly. The only constructor takes error and message, so
 * data starts null and is attached later with setData.
 */
package com.belnozo.vestamobile.core.model.response;

public class RegisterResponse extends BaseResponse {

    private Data data;

    /**
     * Data is a non-static inner class, so creating one needs an enclosing RegisterResponse
     * instance, as in response.new Data(...).
     */
    public class Data {

        private int agencyId;

        private int employeeId;

        private String agencyName;

        private String employeeName;

        private boolean acknowledged;

        public Data(int agencyId, int employeeId, String agencyName, String employeeName, boolean acknowledged) {
            this.agencyId = agencyId;
            this.employeeId = employeeId;
            this.agencyName = agencyName;
            this.employeeName = employeeName;
            this.acknowledged = acknowledged;
        }

        public int getAgencyId() {
            return agencyId;
        }

        public int getEmployeeId() {
            return employeeId;
        }

        public String getAgencyName() {
            return agencyName;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public boolean isAcknowledged() {
            return acknowledged;
        }

        @Override
        public String toString() {
            // The acknowledged flag is printed under the label supervisor, so log lines show it
            // there.
            return "{" +
                    "agencyId=" + agencyId +
                    ", employeeId=" + employeeId +
                    ", agencyName='" + agencyName + '\'' +
                    ", employeeName='" + employeeName + '\'' +
                    ", supervisor='" + acknowledged + '\'' +

                    '}';
        }
    }

    public RegisterResponse(boolean error, String message) {
        super(error, message);
    }


    @Override
    public boolean isError() {
        return error;
    }

    @Override
    public void setError(boolean error) {
        this.error = error;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns null until setData has been called.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RegisterResponse{" +
                "data=" + data +
                ", error=" + error +
                ", message='" + errorMessage + '\'' +
                '}';
    }
}
