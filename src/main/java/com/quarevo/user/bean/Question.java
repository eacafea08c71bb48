/*
 * Read-only question entry: int id, question text and answer text, each 0 or null until populated.
 */
package com.quarevo.user.bean;

public class Question {
    private String answerWord;
    private int id;
    private String questionName;

    public String getAnswerWord() {
        return answerWord;
    }

    public int getId() {
        return id;
    }

    public String getQuestionName() {
        return questionName;
    }
}
