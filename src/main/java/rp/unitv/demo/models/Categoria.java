/*
 * Holds a category's id, used to filter channels, and the name shown in its row and on the
 * category button.
 */
package rp.unitv.demo.models;

public class Categoria {
    private final String id;
    private final String nome;

    public Categoria(String id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }
}
