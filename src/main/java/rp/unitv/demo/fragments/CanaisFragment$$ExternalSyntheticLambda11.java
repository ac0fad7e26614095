package rp.unitv.demo.fragments;

import android.view.View;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda11 implements View.OnFocusChangeListener {
    public final /* synthetic */ CanaisFragment f$0;

    public /* synthetic */ CanaisFragment$$ExternalSyntheticLambda11(CanaisFragment canaisFragment) {
        this.f$0 = canaisFragment;
    }

    /**
     * Passes the view and whether it gained or lost focus straight to the CanaisFragment
     * handler.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.f$0._lambda$onCreateView$6$com_cg004_dgsiptv_fragments_CanaisFragment(view, hasFocus);
    }
}
