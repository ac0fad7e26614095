/*
 * Downloads two JSON lists from the API on a background thread, categories first and then
 * channels. Each list goes to the UI thread for parsing into CanaisFragment's adapters, and the
 * background thread waits on a CountDownLatch until that UI step ends. Each UI step counts its
 * latch down whether it succeeds or fails, so the background thread is released either way. A
 * category parse failure cancels the task, so the channel download is skipped. Any failure leaves
 * its message in the fragment's update panel.
 */
package rp.unitv.demo.fragments;

import android.os.AsyncTask;
import android.view.View;

import androidx.arch.core.util.r.ApiUrls;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import rp.unitv.demo.R;
import rp.unitv.demo.models.Canal;
import rp.unitv.demo.models.Categoria;
import rp.unitv.demo.models.EpgEvent;

// Loads the categories, then the channels, into CanaisFragment.
class CanaisFragment$3 extends AsyncTask<Void, Void, Void> {
    final CanaisFragment this$0;

    CanaisFragment$3(CanaisFragment canaisFragment) {
        this.this$0 = canaisFragment;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // One latch per UI step; it is replaced before the channel step because a latch that has
        // been counted down cannot be reset.
        CountDownLatch latch = new CountDownLatch(1);
        try {
            // baixar runs here, on the background thread, before the runnable is built. If it
            // throws, no categories are shown, and the catch reports the error with this still
            // unused first latch.
            naUi(latch, new CanaisFragment$3$$ExternalSyntheticLambda0(this, baixar("categorias"), latch));
            // Set by cancel(false) in the category parse failure, so channels are not fetched
            // after a bad category list.
            if (!isCancelled()) {
                latch = new CountDownLatch(1);
                naUi(latch, new CanaisFragment$3$$ExternalSyntheticLambda1(this, baixar("canais"), latch));
            }
        } catch (IOException e) {
            // latch is whichever one is still waiting: the first if the categories failed to
            // download, the second if the channels did.
            naUi(latch, new CanaisFragment$3$$ExternalSyntheticLambda2(this, e.toString(), latch));
        }
        return null;
    }

    /**
     * Blocks the calling background thread until the posted step counts the latch down. If
     * interrupted, it restores the interrupt flag and returns without waiting further.
     */
    private void naUi(CountDownLatch latch, Runnable runnable) {
        this$0.getActivity().runOnUiThread(runnable);
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns the response body as text. A non-200 status throws IOException with a message such
     * as "HTTP 404", and that message is what the panel later shows. Lines are joined with "\n",
     * so line endings become newlines and the final one is dropped.
     */
    static String baixar(String endpoint) throws IOException {
        HttpURLConnection conexao = (HttpURLConnection) new URL(ApiUrls.buildApiUrl(endpoint)).openConnection();
        if (conexao.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + conexao.getResponseCode());
        }
        try (BufferedReader leitor = new BufferedReader(new InputStreamReader(conexao.getInputStream(), "UTF-8"))) {
            return leitor.lines().collect(Collectors.joining("\n"));
        }
    }

    void _lambda$doInBackground$0$com_cg004_dgsiptv_fragments_CanaisFragment$3(String json, CountDownLatch latch) {
        try {
            List<Categoria> categorias = new ArrayList<>();
            categorias.add(new Categoria(CanaisFragment.TODOS, this$0.getString(R.string.todos)));
            categorias.add(new Categoria(CanaisFragment.FAVORITOS, this$0.getString(R.string.favoritos)));
            categorias.add(new Categoria(CanaisFragment.RECENTES, this$0.getString(R.string.recentes)));
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                categorias.add(new Categoria(item.getString("id"), item.getString("nome")));
            }
            this$0.categoriaAdapter.setCategorias(categorias);
            latch.countDown();
        } catch (JSONException e) {
            // Cancels before reporting, so the background thread sees isCancelled as soon as the
            // latch releases it.
            cancel(false);
            _lambda$doInBackground$2$com_cg004_dgsiptv_fragments_CanaisFragment$3(e.toString(), latch);
        }
    }

    /**
     * Each object needs id, nome, url and categoria. Its epg array may be absent, which gives an
     * empty list, but each event that is present needs titulo and a long inicio.
     */
    void _lambda$doInBackground$1$com_cg004_dgsiptv_fragments_CanaisFragment$3(String json, CountDownLatch latch) {
        try {
            List<Canal> canais = new ArrayList<>();
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                List<EpgEvent> epg = new ArrayList<>();
                JSONArray eventos = item.optJSONArray("epg");
                for (int j = 0; eventos != null && j < eventos.length(); j++) {
                    epg.add(new EpgEvent(eventos.getJSONObject(j).getString("titulo"), eventos.getJSONObject(j).getLong("inicio")));
                }
                canais.add(new Canal(item.getString("id"), item.getString("nome"), item.getString("url"), item.getString("categoria"), epg));
            }
            // Both fields hold the same list until a category is chosen, since no filter applies
            // yet.
            this$0.todosCanais = canais;
            this$0.canaisFiltrados = canais;
            this$0.canalAdapter.setCanais(canais);
            // Hidden only on success; on error the panel stays visible with the message.
            this$0.painelAtualizacao.setVisibility(View.GONE);
            this$0.iniciarPlayerAutomaticamente();
            // Counted down last, so the background thread stays blocked until the player has been
            // started.
            latch.countDown();
        } catch (JSONException e) {
            _lambda$doInBackground$2$com_cg004_dgsiptv_fragments_CanaisFragment$3(e.toString(), latch);
        }
    }

    void _lambda$doInBackground$2$com_cg004_dgsiptv_fragments_CanaisFragment$3(String erro, CountDownLatch latch) {
        this$0.painelAtualizacao.setText(this$0.getString(R.string.erro_lista, erro));
        latch.countDown();
    }
}
