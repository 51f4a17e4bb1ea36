/*
 * Wraps an androidx Consumer as a Kotlin Function1 that runs the consumer and returns Unit, so
 * Java callbacks fit Kotlin function-type parameters.
 */
package com.belnozo.vestamobile.persistence.utilities;

import androidx.core.util.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FunctionalUtils {
    public static <T> Function1<T, Unit> fromConsumer(Consumer<T> consumer) {
        return value -> {
            consumer.accept(value);
            return Unit.INSTANCE;
        };
    }
}
