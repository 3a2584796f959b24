package com.pelralio.game.modelo;

import java.io.Serializable;
import java.util.List;

/**
 * One quiz question as read by Gson from res/raw/questoes: the question, its answers in the order
 * the buttons show them, and the text of the correct answer.
 */
public final class PerguntaJson implements Serializable {
    private String pergunta;
    private List<String> respostas;
    private String respostaCorreta;

    public String getPergunta() {
        return pergunta;
    }

    public List<String> getRespostas() {
        return respostas;
    }

    public String getCorrectAnswer() {
        return respostaCorreta;
    }
}
