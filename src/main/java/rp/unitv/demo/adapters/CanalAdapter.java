/*
 * Lists channels by name in one-line rows. Each row's click, and each gain of focus, is forwarded
 * with the channel and its position to the two callbacks given at construction.
 */
package rp.unitv.demo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import rp.unitv.demo.App;
import rp.unitv.demo.models.Canal;

public class CanalAdapter extends ArrayAdapter<Canal> {

    public interface OnCanalClick {
        void onClick(Canal canal, int position);
    }

    public interface OnCanalFocusListener {
        void onCanalFocus(Canal canal, int position);
    }

    private final OnCanalClick onCanalClick;
    private final OnCanalFocusListener onCanalFocusListener;

    /**
     * Uses the application context and the platform's one-line layout, whose root is a TextView;
     * getView relies on that for its cast.
     */
    public CanalAdapter(OnCanalClick onCanalClick, OnCanalFocusListener onCanalFocusListener) {
        super(App.getAppContext(), android.R.layout.simple_list_item_1);
        this.onCanalClick = onCanalClick;
        this.onCanalFocusListener = onCanalFocusListener;
    }

    /**
     * Replaces the whole content; by default, clear and addAll each notify the attached list.
     */
    public void setCanais(List<Canal> canais) {
        clear();
        addAll(canais);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Canal canal = getItem(position);
        view.setText(canal.getNome());
        view.setFocusable(true);
        // Listeners are set again on every call, so a reused row reports the channel and position
        // it now shows, not those of its earlier item.
        view.setOnClickListener(v -> onCanalClick.onClick(canal, position));
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onCanalFocusListener.onCanalFocus(canal, position);
            }
        });
        return view;
    }
}
