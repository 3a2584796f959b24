/*
 * Keeps a fixed table of stations and hands out a leading slice of it. The constructor copies the
 * first count entries into radios, so each instance owns its own array while the RadioInfo objects
 * themselves are shared between instances.
 */
package catalog;

import java.util.Arrays;

import app.radio.service.RadioInfo;

/**
 * The stations the radio panel lists. A station's url is its stream's path; RadioService plays it
 * from the stream server named by the radio_stream_base_url setting.
 */
public final class RadioCatalog {
    /**
     * Each entry gives a name, a short description and a stream path, and entries keep this order
     * in radios, so a smaller count always keeps the leading ones.
     */
    private static final RadioInfo[] STATIONS = {
            new RadioInfo("Rádio Louvor", "Louvor e adoração", "louvor"),
            new RadioInfo("Rádio Hinos", "Hinos tradicionais", "hinos"),
            new RadioInfo("Rádio Harpa Cristã", "Hinos da Harpa", "harpa"),
            new RadioInfo("Rádio Palavra", "Leitura da Bíblia", "palavra"),
            new RadioInfo("Rádio Pregação", "Pregações e estudos", "pregacao"),
            new RadioInfo("Rádio Gospel", "Música gospel", "gospel"),
            new RadioInfo("Rádio Instrumental", "Música instrumental", "instrumental"),
            new RadioInfo("Rádio Coral", "Corais e grupos vocais", "coral"),
            new RadioInfo("Rádio Infantil", "Músicas para crianças", "infantil"),
            new RadioInfo("Rádio Jovem", "Louvor jovem", "jovem"),
            new RadioInfo("Rádio Devocional", "Devocionais diários", "devocional"),
            new RadioInfo("Rádio Oração", "Momentos de oração", "oracao"),
            new RadioInfo("Rádio Salmos", "Salmos cantados", "salmos"),
            new RadioInfo("Rádio Clássicos", "Clássicos cristãos", "classicos"),
            new RadioInfo("Rádio Paz", "Música para meditar", "paz"),
            new RadioInfo("Rádio Esperança", "Mensagens de fé", "esperanca"),
    };

    public final RadioInfo[] radios;

    /** The first count stations of the catalog. */
    public RadioCatalog(int count) {
        // Math.min caps the length at the 16 entries of the table: a count of 20 still yields 16,
        // 3 yields the first three, and 0 an empty array. A negative count makes Arrays.copyOf
        // throw NegativeArraySizeException.
        radios = Arrays.copyOf(STATIONS, Math.min(count, STATIONS.length));
    }
}
