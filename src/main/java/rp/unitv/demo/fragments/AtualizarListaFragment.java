/*
 * Shows a fixed screen: onCreateView inflates fragment_atualizar_lista against the given container
 * without attaching it, and the fragment holds no state, listeners or arguments of its own.
 */
package rp.unitv.demo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import rp.unitv.demo.R;

public class AtualizarListaFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_atualizar_lista, container, false);
    }
}
