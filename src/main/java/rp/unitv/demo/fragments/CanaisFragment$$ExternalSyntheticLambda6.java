/*
 * Predicate over channels bound to one String, which test passes with each element to a static
 * CanaisFragment method that decides the result.
 */
package rp.unitv.demo.fragments;

import java.util.function.Predicate;

import rp.unitv.demo.models.Canal;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda6 implements Predicate {
    public final /* synthetic */ String f$0;

    public /* synthetic */ CanaisFragment$$ExternalSyntheticLambda6(String str) {
        this.f$0 = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return CanaisFragment._lambda$filterChannelsByCategory$15(this.f$0, (Canal) obj);
    }
}
