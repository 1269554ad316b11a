package com.bravizo.calendrier2018belgique.modelo;

/**
 * One entry of a month or city list that ListAdapterCal binds: a title, a subtitle and a
 * drawable id.
 */
public class ListInformation {
    private final String titulo;
    private final String subtitulo;
    private final int icono;

    public ListInformation(String titulo, String subtitulo, int icono) {
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.icono = icono;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public int getIcono() {
        return icono;
    }
}
