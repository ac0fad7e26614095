/*
 * Maps each element, cast to EpgEvent, to the long from getStartTimeMillis, keeping no state, so
 * it can order events by that value.
 */
package rp.unitv.demo.fragments;

import java.util.function.ToLongFunction;

import rp.unitv.demo.models.EpgEvent;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda14 implements ToLongFunction {
    @Override // java.util.function.ToLongFunction
    public final /* synthetic */ long applyAsLong(Object obj) {
        return ((EpgEvent) obj).getStartTimeMillis();
    }
}
