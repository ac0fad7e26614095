/*
 * Turns a CanalAdapter channel click into a call on one CanaisFragment, passing the clicked Canal
 * and its int argument through unchanged.
 */
package rp.unitv.demo.fragments;

import rp.unitv.demo.adapters.CanalAdapter;
import rp.unitv.demo.models.Canal;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda0 implements CanalAdapter.OnCanalClick {
    /**
     * Set once in the constructor, so every click reaches this same fragment instance.
     */
    public final /* synthetic */ CanaisFragment f$0;

    public /* synthetic */ CanaisFragment$$ExternalSyntheticLambda0(CanaisFragment canaisFragment) {
        this.f$0 = canaisFragment;
    }

    @Override // rp.unitv.demo.adapters.CanalAdapter.OnCanalClick
    public final void onClick(Canal canal, int i) {
        this.f$0._lambda$onCreateView$2$com_cg004_dgsiptv_fragments_CanaisFragment(canal, i);
    }
}
