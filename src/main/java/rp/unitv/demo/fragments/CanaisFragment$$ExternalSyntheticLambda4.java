/*
 * Predicate over channels bound to one Set captured at construction; test passes that Set and each
 * element to a static CanaisFragment method.
 */
package rp.unitv.demo.fragments;

import java.util.Set;
import java.util.function.Predicate;

import rp.unitv.demo.models.Canal;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda4 implements Predicate {
    public final /* synthetic */ Set f$0;

    public /* synthetic */ CanaisFragment$$ExternalSyntheticLambda4(Set set) {
        // The Set reference is stored, so changes to it after construction affect later tests.
        this.f$0 = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return CanaisFragment._lambda$filterChannelsByCategory$13(this.f$0, (Canal) obj);
    }
}
