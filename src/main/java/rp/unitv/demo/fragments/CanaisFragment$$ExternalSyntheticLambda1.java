/*
 * Runnable that keeps a CanaisFragment and an int from when it was built, and on run hands that
 * int to a fragment method.
 */
package rp.unitv.demo.fragments;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ CanaisFragment f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ CanaisFragment$$ExternalSyntheticLambda1(CanaisFragment canaisFragment, int i) {
        this.f$0 = canaisFragment;
        // The int is fixed here, so a later run uses this value.
        this.f$1 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0._lambda$onCreateView$0$com_cg004_dgsiptv_fragments_CanaisFragment(this.f$1);
    }
}
