/*
 * Click listener that forwards the clicked View to one method of the captured CanaisFragment, so
 * all click behaviour is defined in that fragment method.
 */
package rp.unitv.demo.fragments;

import android.view.View;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda10 implements View.OnClickListener {
    public final /* synthetic */ CanaisFragment f$0;

    public /* synthetic */ CanaisFragment$$ExternalSyntheticLambda10(CanaisFragment canaisFragment) {
        this.f$0 = canaisFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.f$0._lambda$onCreateView$5$com_cg004_dgsiptv_fragments_CanaisFragment(view);
    }
}
