/*
 * Runnable holding a CanaisFragment and an int captured at construction; run passes that int to a
 * fragment method.
 */
package rp.unitv.demo.fragments;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda7 implements Runnable {
    public final /* synthetic */ CanaisFragment f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ CanaisFragment$$ExternalSyntheticLambda7(CanaisFragment canaisFragment, int i) {
        this.f$0 = canaisFragment;
        // Later runs see this stored value, not a fresh one.
        this.f$1 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0._lambda$showCategoriesList$12$com_cg004_dgsiptv_fragments_CanaisFragment(this.f$1);
    }
}
