/*
 * Holds one guide entry: a title and a long start time, which mostrarEpg formats as HH:mm in front
 * of the title.
 */
package rp.unitv.demo.models;

public class EpgEvent {
    private final String titulo;
    private final long startTimeMillis;

    public EpgEvent(String titulo, long startTimeMillis) {
        this.titulo = titulo;
        this.startTimeMillis = startTimeMillis;
    }

    public String getTitulo() {
        return titulo;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }
}
