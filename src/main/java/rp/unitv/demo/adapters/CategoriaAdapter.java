/*
 * Lists categories by name in one-line rows. A click on any row is sent, with its category and
 * position, to the listener given at construction; focus changes are not reported.
 */
package rp.unitv.demo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import rp.unitv.demo.App;
import rp.unitv.demo.models.Categoria;

public class CategoriaAdapter extends ArrayAdapter<Categoria> {

    public interface OnCategoriaClickListener {
        void onCategoriaClick(Categoria categoria, int position);
    }

    private final OnCategoriaClickListener listener;

    public CategoriaAdapter(OnCategoriaClickListener listener) {
        super(App.getAppContext(), android.R.layout.simple_list_item_1);
        this.listener = listener;
    }

    /**
     * Replaces every row; the order of the list passed in is the order shown.
     */
    public void setCategorias(List<Categoria> categorias) {
        clear();
        addAll(categorias);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Categoria categoria = getItem(position);
        view.setText(categoria.getNome());
        view.setFocusable(true);
        // Set again on each call so a reused row clicks through to its current category.
        view.setOnClickListener(v -> listener.onCategoriaClick(categoria, position));
        return view;
    }
}
