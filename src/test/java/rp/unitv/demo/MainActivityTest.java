/*
 * Runs the app under Robolectric against a local HTTP server on port 8089 that serves the JSON
 * files under stubs/api. The tests check start-up, load errors, playback, the guide, category
 * filtering, favourites, and pause and resume. Each test starts MainActivity through iniciar,
 * which lets the background loader and the main looper take turns until loading ends, then
 * advances virtual time so delayed posts run. Assertions read the adapters, the video shadow's URI
 * and the same "canais" preferences file the fragment writes.
 */
package rp.unitv.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.arch.core.util.r.ApiUrls;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String CANAIS = "/YOUR_API_KEY/canais", CATEGORIAS = "/YOUR_API_KEY/categorias";
    /**
     * Maps each request path to its response body; tests change an entry before iniciar to make a
     * load fail.
     */
    private final Map<String, String> respostas = new HashMap<>();
    /**
     * Mode 0 is MODE_PRIVATE; this is the same file, with the same keys, as the fragment uses.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("canais", 0);
    private HttpServer servidor;
    private ActivityController<MainActivity> controller;
    private ListView canais, categorias;
    private VideoView video;

    @Before
    public void servirApi() throws Exception {
        for (String endpoint : List.of(CATEGORIAS, CANAIS)) {
            respostas.put(endpoint, Files.readString(Path.of("stubs/api" + endpoint)));
        }
        servidor = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        servidor.createContext("/", troca -> {
            // A path not in the map gives an empty body, which is answered with 404 and length -1,
            // meaning no body.
            byte[] corpo = respostas.getOrDefault(troca.getRequestURI().getPath(), "").getBytes("UTF-8");
            troca.sendResponseHeaders(corpo.length > 0 ? 200 : 404, corpo.length > 0 ? corpo.length : -1);
            troca.getResponseBody().write(corpo);
            troca.close();
        });
        servidor.start();
    }

    @After
    public void pararApi() {
        servidor.stop(0);
    }

    private String iniciar() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        canais = ver(R.id.lista_canais);
        categorias = ver(R.id.lista_categorias);
        video = ver(R.id.video_view);
        TextView painel = ver(R.id.atualizar_lista);
        // The loader's background thread blocks until its runnable runs on the main looper. So
        // while the panel still shows the updating text, the loop alternately idles the looper and
        // sleeps 5 ms, for at most 1000 rounds.
        for (int i = 0; i < 1000 && painel.isShown() && painel.getText().equals(controller.get().getText(R.string.atualizando_lista)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Then runs the focus steps posted with delays of up to 300 ms.
        esperar();
        // The panel is hidden on success, so null means the load worked and any text is the error.
        return painel.isShown() ? painel.getText().toString() : null;
    }

    private void esperar() {
        // Advances the paused main looper's clock by one second, running every post that falls due
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends View> T ver(int id) {
        return controller.get().findViewById(id);
    }

    private List<String> nomes(ListView lista) {
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            // Builds each row through the adapter, so rows off screen are counted too.
            nomes.add(((TextView) lista.getAdapter().getView(i, null, lista)).getText().toString());
        }
        return nomes;
    }

    private View linha(ListView lista, int posicao) {
        return lista.getChildAt(posicao - lista.getFirstVisiblePosition());
    }

    private void clicarCategoria(int posicao) {
        // A freshly built row already carries the adapter's click listener, so no visible row is
        // needed.
        categorias.getAdapter().getView(posicao, null, categorias).performClick();
        esperar();
    }

    private String tocando() {
        return shadowOf(video).getVideoURIString();
    }

    @Test
    public void inicioCarregaCategoriasECanaisETocaOPrimeiro() throws Exception {
        assertEquals("http://localhost:8089/YOUR_API_KEY/canais", ApiUrls.buildApiUrl("canais"));
        // With no saved channel, the first channel plays and its row gets focus. The five
        // categories are the three fixed ones plus the two served.
        assertEquals(null, iniciar());
        assertEquals(List.of("Todos", "Favoritos", "Recentes", "Notícias", "Esportes"), nomes(categorias));
        assertEquals(List.of("Canal 10", "Canal 20", "Canal 30"), nomes(canais));
        assertFalse(categorias.isShown());
        assertEquals("http://localhost:8089/10.mp4", tocando());
        assertTrue(linha(canais, 0).hasFocus());
    }

    @Test
    public void falhaDaCargaFicaNoPainelEDizOErro() throws Exception {
        // Invalid JSON fails in the category step, and its parse error ends up in the panel. Next,
        // an empty category list loads, but the channel path is missing, which gives 404.
        respostas.put(CATEGORIAS, "[{");
        assertTrue(iniciar().contains("JSONException"));
        respostas.put(CATEGORIAS, "[]");
        respostas.remove(CANAIS);
        assertTrue(iniciar().contains("HTTP 404"));
    }

    @Test
    public void cliqueTocaOCanalEGuardaComoUltimoERecente() throws Exception {
        iniciar();
        linha(canais, 1).performClick();
        esperar();
        assertEquals("http://localhost:8089/20.mp4", tocando());
        assertEquals("20", prefs.getString("ultimo_canal", null));
        // Channel 10 entered the recents when it played at start-up.
        assertEquals(Set.of("10", "20"), prefs.getStringSet("recentes", null));
        assertTrue(linha(canais, 1).hasFocus());
    }

    @Test
    public void focoNoCanalMostraAProgramacaoOrdenada() throws Exception {
        iniciar();
        TextView epg = ver(R.id.texto_epg);
        linha(canais, 1).requestFocus();
        esperar();
        // The second channel has no guide events; the first has two, shown in order of start time.
        assertEquals("Sem programação", epg.getText().toString());
        linha(canais, 0).requestFocus();
        esperar();
        assertEquals("17:00 Jornal\n18:00 Novela", epg.getText().toString());
    }

    @Test
    public void categoriasAparecemComFocoEFiltramOsCanais() throws Exception {
        iniciar();
        // Position 3 is the first served category, which channels 10 and 30 belong to.
        clicarCategoria(3);
        assertEquals(List.of("Canal 10", "Canal 30"), nomes(canais));
        assertEquals("Notícias", ((TextView) ver(R.id.botao_categoria)).getText().toString());
        assertFalse(categorias.isShown());
        assertTrue(linha(canais, 0).hasFocus());
        ver(R.id.botao_categoria).requestFocus();
        esperar();
        // Focusing the button reopens the list with the last chosen row focused.
        assertTrue(linha(categorias, 3).hasFocus());
        clicarCategoria(2);
        // Recentes, at position 2, holds only channel 10, which played at start-up.
        assertEquals(List.of("Canal 10"), nomes(canais));
        clicarCategoria(0);
        assertEquals(3, canais.getCount());
    }

    @Test
    public void favoritoAdicionaERemoveOCanalTocando() throws Exception {
        iniciar();
        // Toggles channel 10, the channel played at start-up.
        ver(R.id.botao_favorito).performClick();
        assertEquals("Adicionado aos favoritos", ShadowToast.getTextOfLatestToast());
        clicarCategoria(1);
        assertEquals(List.of("Canal 10"), nomes(canais));
        ver(R.id.botao_favorito).performClick();
        assertEquals("Removido dos favoritos", ShadowToast.getTextOfLatestToast());
        // Removing the only favourite stores an empty set rather than leaving the key absent.
        assertEquals(Set.of(), prefs.getStringSet("favoritos", null));
    }

    @Test
    public void pausaParaOPlayerERetomadaVoltaAoUltimoCanal() throws Exception {
        iniciar();
        linha(canais, 2).performClick();
        // onPause stops playback; onResume then replays the saved last channel, 30.
        controller.pause();
        assertFalse(video.isPlaying());
        controller.resume();
        assertTrue(video.isPlaying());
        assertEquals("http://localhost:8089/30.mp4", tocando());
    }

    @Test
    public void novoInicioTocaOUltimoCanalSalvo() throws Exception {
        // commit writes immediately, before the fragment reads the id.
        prefs.edit().putString("ultimo_canal", "30").commit();
        iniciar();
        assertEquals("http://localhost:8089/30.mp4", tocando());
        assertTrue(linha(canais, 2).hasFocus());
    }
}
