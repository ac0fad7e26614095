/*
 * Holds one channel's id, display name, stream URL, category id and guide events. The fields are
 * final, but the event list is stored and returned as given, so the sort in
 * CanaisFragment.mostrarEpg reorders the channel's own events.
 */
package rp.unitv.demo.models;

import java.util.List;

public class Canal {
    private final String id;
    private final String nome;
    private final String url;
    private final String categoriaId;
    private final List<EpgEvent> epg;

    public Canal(String id, String nome, String url, String categoriaId, List<EpgEvent> epg) {
        this.id = id;
        this.nome = nome;
        this.url = url;
        this.categoriaId = categoriaId;
        this.epg = epg;
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }

    public String getUrl() {
        return url;
    }

    public String getCategoriaId() {
        return categoriaId;
    }

    public List<EpgEvent> getEpg() {
        return epg;
    }
}
