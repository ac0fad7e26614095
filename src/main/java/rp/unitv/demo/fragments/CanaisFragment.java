package rp.unitv.demo.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import rp.unitv.demo.R;
import rp.unitv.demo.adapters.CanalAdapter;
import rp.unitv.demo.adapters.CategoriaAdapter;
import rp.unitv.demo.models.Canal;
import rp.unitv.demo.models.Categoria;
import rp.unitv.demo.models.EpgEvent;

public class CanaisFragment extends Fragment {
    /**
     * Ids of the three fixed categories the loader puts first; FAVORITOS and RECENTES also serve
     * as the preference keys of their id sets.
     */
    static final String TODOS = "todos", FAVORITOS = "favoritos", RECENTES = "recentes";

    SharedPreferences prefs;
    ListView listaCategorias, listaCanais;
    Button botaoCategoria;
    VideoView videoView;
    TextView textoEpg, painelAtualizacao;
    CanalAdapter canalAdapter;
    CategoriaAdapter categoriaAdapter;
    List<Canal> todosCanais = new ArrayList<>(), canaisFiltrados = todosCanais;
    /**
     * posicaoCategoria is the last chosen category row, which is reselected when the list reopens.
     * posicaoFocada is the focused channel row, or -1 when there is none.
     */
    int posicaoCategoria, posicaoFocada = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canais, container, false);
        prefs = getActivity().getSharedPreferences("canais", Context.MODE_PRIVATE);
        listaCategorias = view.findViewById(R.id.lista_categorias);
        listaCanais = view.findViewById(R.id.lista_canais);
        botaoCategoria = view.findViewById(R.id.botao_categoria);
        videoView = view.findViewById(R.id.video_view);
        textoEpg = view.findViewById(R.id.texto_epg);
        painelAtualizacao = view.findViewById(R.id.atualizar_lista);
        listaCanais.setItemsCanFocus(true);
        listaCategorias.setItemsCanFocus(true);
        canalAdapter = new CanalAdapter(new CanaisFragment$$ExternalSyntheticLambda0(this), new CanaisFragment$$ExternalSyntheticLambda8(this));
        categoriaAdapter = new CategoriaAdapter(new CanaisFragment$$ExternalSyntheticLambda9(this));
        listaCanais.setAdapter(canalAdapter);
        listaCategorias.setAdapter(categoriaAdapter);
        view.findViewById(R.id.botao_favorito).setOnClickListener(new CanaisFragment$$ExternalSyntheticLambda10(this));
        botaoCategoria.setOnFocusChangeListener(new CanaisFragment$$ExternalSyntheticLambda11(this));
        // Started last, once every view and adapter that the loader touches has been set.
        new CanaisFragment$3(this).execute();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the stream so that onResume starts it again through
        // sincronizarPlayerComEstadoSalvo, which skips a player that is still playing.
        videoView.stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        sincronizarPlayerComEstadoSalvo();
    }

    void _lambda$onCreateView$0$com_cg004_dgsiptv_fragments_CanaisFragment(int i) {
        focarCanalNoRecyclerView(i);
    }

    /**
     * Shows the guide only if row i is still the focused one. A later focus, or a category change
     * that resets the position to -1, makes this do nothing.
     */
    void _lambda$onCreateView$1$com_cg004_dgsiptv_fragments_CanaisFragment(int i) {
        if (i == posicaoFocada) {
            mostrarEpg(canaisFiltrados.get(i));
        }
    }

    /**
     * Plays the clicked channel, then posts a runnable with the row index to run after the current
     * click has been handled.
     */
    void _lambda$onCreateView$2$com_cg004_dgsiptv_fragments_CanaisFragment(Canal canal, int i) {
        tocarCanal(canal);
        listaCanais.post(new CanaisFragment$$ExternalSyntheticLambda1(this, i));
    }

    /**
     * Records the newly focused row before the 300 ms delayed runnable, so after a quick move
     * across rows only the last row still equals posicaoFocada.
     */
    void _lambda$onCreateView$3$com_cg004_dgsiptv_fragments_CanaisFragment(Canal canal, int i) {
        posicaoFocada = i;
        listaCanais.postDelayed(new CanaisFragment$$ExternalSyntheticLambda16(this, i), 300);
    }

    /**
     * Filters first, so the final focus call checks its bounds against the new list; an empty
     * result means no row is focused.
     */
    void _lambda$onCreateView$4$com_cg004_dgsiptv_fragments_CanaisFragment(Categoria categoria, int i) {
        filterChannelsByCategory(categoria);
        posicaoCategoria = i;
        botaoCategoria.setText(categoria.getNome());
        listaCategorias.setVisibility(View.GONE);
        focarCanalNoRecyclerView(0);
    }

    /**
     * Toggles the last played channel, not the focused row, and does nothing if no channel has
     * been played yet. A true result from remove means the channel was a favourite and stays
     * removed; otherwise it is added.
     */
    void _lambda$onCreateView$5$com_cg004_dgsiptv_fragments_CanaisFragment(View view) {
        String id = prefs.getString("ultimo_canal", null);
        if (id == null) {
            return;
        }
        Set<String> favoritos = lerConjunto(FAVORITOS);
        boolean removido = favoritos.remove(id);
        if (!removido) {
            favoritos.add(id);
        }
        prefs.edit().putStringSet(FAVORITOS, favoritos).apply();
        Toast.makeText(getActivity(), removido ? R.string.favorito_removido : R.string.favorito_adicionado, Toast.LENGTH_SHORT).show();
    }

    void _lambda$onCreateView$6$com_cg004_dgsiptv_fragments_CanaisFragment(View view, boolean hasFocus) {
        if (hasFocus) {
            showCategoriesList();
        }
    }

    /**
     * A null saved id matches nothing, since String.equals(null) is false.
     */
    static boolean _lambda$sincronizarPlayerComEstadoSalvo$7(String str, Canal canal) {
        return canal.getId().equals(str);
    }

    static boolean _lambda$iniciarPlayerAutomaticamente$8(String str, Canal canal) {
        return canal.getId().equals(str);
    }

    void _lambda$focarCanalNoRecyclerView$9$com_cg004_dgsiptv_fragments_CanaisFragment(int i) {
        listaCanais.setSelection(i);
    }

    void _lambda$focarCanalNoRecyclerView$10$com_cg004_dgsiptv_fragments_CanaisFragment(int i) {
        // getChildAt counts only visible rows, so the position is offset by the first visible one:
        // position 12 with row 10 at the top is child 2. A row off screen gives null and is
        // skipped.
        View linha = listaCanais.getChildAt(i - listaCanais.getFirstVisiblePosition());
        if (linha != null) {
            linha.requestFocus();
        }
    }

    void _lambda$focarCanalNoRecyclerView$11$com_cg004_dgsiptv_fragments_CanaisFragment(int i) {
        mostrarEpg(canaisFiltrados.get(i));
    }

    void _lambda$showCategoriesList$12$com_cg004_dgsiptv_fragments_CanaisFragment(int i) {
        // The list hands its focus on to the selected row.
        listaCategorias.setSelection(i);
        listaCategorias.requestFocus();
    }

    static boolean _lambda$filterChannelsByCategory$13(Set set, Canal canal) {
        return set.contains(canal.getId());
    }

    static boolean _lambda$filterChannelsByCategory$14(Set set, Canal canal) {
        return set.contains(canal.getId());
    }

    static boolean _lambda$filterChannelsByCategory$15(String str, Canal canal) {
        return str.equals(canal.getCategoriaId());
    }

    void filterChannelsByCategory(Categoria categoria) {
        Stream<Canal> canais = todosCanais.stream();
        switch (categoria.getId()) {
            case TODOS:
                break;
            case FAVORITOS:
                canais = canais.filter(new CanaisFragment$$ExternalSyntheticLambda4(lerConjunto(FAVORITOS)));
                break;
            case RECENTES:
                canais = canais.filter(new CanaisFragment$$ExternalSyntheticLambda5(lerConjunto(RECENTES)));
                break;
            default:
                canais = canais.filter(new CanaisFragment$$ExternalSyntheticLambda6(categoria.getId()));
        }
        canaisFiltrados = canais.collect(Collectors.toList());
        // Reset because the old position indexes the previous list.
        posicaoFocada = -1;
        canalAdapter.setCanais(canaisFiltrados);
    }

    void showCategoriesList() {
        listaCategorias.setVisibility(View.VISIBLE);
        // Posted so it runs after the visibility change has been handled, using the position of
        // the last chosen category.
        listaCategorias.post(new CanaisFragment$$ExternalSyntheticLambda7(this, posicaoCategoria));
    }

    void focarCanalNoRecyclerView(int position) {
        // Returns for -1, which indexOf gives for a channel outside the current filter, and for
        // any position past the end, including every position when the list is empty.
        if (position < 0 || position >= canaisFiltrados.size()) {
            return;
        }
        // Queues three steps on the list: one now and two after 100 and 200 ms, each given this
        // position.
        listaCanais.post(new CanaisFragment$$ExternalSyntheticLambda13(this, position));
        listaCanais.postDelayed(new CanaisFragment$$ExternalSyntheticLambda2(this, position), 100);
        listaCanais.postDelayed(new CanaisFragment$$ExternalSyntheticLambda15(this, position), 200);
    }

    void iniciarPlayerAutomaticamente() {
        // Nothing to play when the channel array was empty.
        if (todosCanais.isEmpty()) {
            return;
        }
        String id = prefs.getString("ultimo_canal", null);
        // Picks the saved channel if it is still in the list, or the first one otherwise; a null
        // id matches none, so it falls back to the first.
        Canal canal = (Canal) todosCanais.stream().filter(new CanaisFragment$$ExternalSyntheticLambda3(id)).findFirst().orElse(todosCanais.get(0));
        tocarCanal(canal);
        // Uses the position in the filtered list; if the channel is not in it, the result is -1
        // and nothing is focused.
        focarCanalNoRecyclerView(canaisFiltrados.indexOf(canal));
    }

    void sincronizarPlayerComEstadoSalvo() {
        if (videoView.isPlaying()) {
            return;
        }
        String id = prefs.getString("ultimo_canal", null);
        // Unlike start-up there is no fallback: a saved id missing from the list leaves the player
        // idle.
        Canal canal = (Canal) todosCanais.stream().filter(new CanaisFragment$$ExternalSyntheticLambda12(id)).findFirst().orElse(null);
        if (canal != null) {
            tocarCanal(canal);
        }
    }

    void tocarCanal(Canal canal) {
        videoView.setVideoURI(Uri.parse(canal.getUrl()));
        videoView.start();
        // The set gains an id only for a channel not yet in it; replaying a channel already there
        // changes nothing.
        Set<String> recentes = lerConjunto(RECENTES);
        recentes.add(canal.getId());
        // One editor writes both keys, and apply saves them in the background.
        prefs.edit().putString("ultimo_canal", canal.getId()).putStringSet(RECENTES, recentes).apply();
    }

    void mostrarEpg(Canal canal) {
        List<EpgEvent> epg = canal.getEpg();
        // Sorts the channel's own event list in place, so the Canal keeps the new order.
        epg.sort(Comparator.comparingLong(new CanaisFragment$$ExternalSyntheticLambda14()));
        // Formats in the device's default time zone. Events titled Jornal at 17:00 and Novela at
        // 18:00 give "17:00 Jornal\n18:00 Novela", because trim drops the last newline.
        SimpleDateFormat formato = new SimpleDateFormat("HH:mm");
        StringBuilder texto = new StringBuilder();
        for (EpgEvent evento : epg) {
            texto.append(formato.format(evento.getStartTimeMillis())).append(' ').append(evento.getTitulo()).append('\n');
        }
        textoEpg.setText(epg.isEmpty() ? getString(R.string.sem_programacao) : texto.toString().trim());
    }

    Set<String> lerConjunto(String chave) {
        // Copies the stored set, since the instance that getStringSet returns must not be
        // modified; an absent key gives an empty set.
        return new HashSet<>(prefs.getStringSet(chave, new HashSet<>()));
    }
}
