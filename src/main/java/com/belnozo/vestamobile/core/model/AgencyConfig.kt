/*
 * Outside code can read these agency flags and the maximum radius but cannot assign them.
 */
package com.belnozo.vestamobile.core.model

class AgencyConfig {
    var alternativeDevice = false
        private set
    var fmsa = false
        private set
    var tasks = false
        private set
    var maxRadius = 0
        private set
    var attendantScreeningMember = false
        private set
}
