/*
 * Turns a CanalAdapter focus event into a call on one CanaisFragment, passing the focused Canal
 * and its int argument through unchanged.
 */
package rp.unitv.demo.fragments;

import rp.unitv.demo.adapters.CanalAdapter;
import rp.unitv.demo.models.Canal;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda8 implements CanalAdapter.OnCanalFocusListener {
    /**
     * Set once in the constructor, so every focus event reaches this same fragment instance.
     */
    public final /* synthetic */ CanaisFragment f$0;

    public /* synthetic */ CanaisFragment$$ExternalSyntheticLambda8(CanaisFragment canaisFragment) {
        this.f$0 = canaisFragment;
    }

    @Override // rp.unitv.demo.adapters.CanalAdapter.OnCanalFocusListener
    public final void onCanalFocus(Canal canal, int i) {
        this.f$0._lambda$onCreateView$3$com_cg004_dgsiptv_fragments_CanaisFragment(canal, i);
    }
}
