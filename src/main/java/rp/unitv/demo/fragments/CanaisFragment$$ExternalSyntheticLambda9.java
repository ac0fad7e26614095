/*
 * Turns a CategoriaAdapter category click into a call on one CanaisFragment, forwarding the
 * clicked Categoria and its int argument without changing either.
 */
package rp.unitv.demo.fragments;

import rp.unitv.demo.adapters.CategoriaAdapter;
import rp.unitv.demo.models.Categoria;

// D8$$SyntheticClass
public final /* synthetic */ class CanaisFragment$$ExternalSyntheticLambda9 implements CategoriaAdapter.OnCategoriaClickListener {
    /**
     * Set once in the constructor, so every category click reaches this same fragment instance.
     */
    public final /* synthetic */ CanaisFragment f$0;

    public /* synthetic */ CanaisFragment$$ExternalSyntheticLambda9(CanaisFragment canaisFragment) {
        this.f$0 = canaisFragment;
    }

    @Override // rp.unitv.demo.adapters.CategoriaAdapter.OnCategoriaClickListener
    public final void onCategoriaClick(Categoria categoria, int i) {
        this.f$0._lambda$onCreateView$4$com_cg004_dgsiptv_fragments_CanaisFragment(categoria, i);
    }
}
