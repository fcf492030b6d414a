/*
 * Plain data holder for one test question, filled and read field by field through matching
 * accessors with no checks or conversion. Both phonetic spellings and both speech values are kept
 * side by side, so the caller picks which pair to show or play. The right answer and the three
 * wrong answers sit in fixed, separate fields, so the order in which choices are offered is not
 * decided here. Until a setter runs, word_id is 0 and every String is null.
 */
package com.sk.maiqian.module.vocabulary.network2.response;

/**
 * One question of a test: the word, its phonetics and audio, the right meaning and three wrong ones.
 */
public class TestingObj {

    private int word_id;
    private String title;
    /**
     * The us_ and uk_ fields come in pairs, with the phonetic text apart from the speech value, so
     * each of the four is set and read on its own.
     */
    private String us_phonetic;
    private String uk_phonetic;
    private String us_speech;
    private String uk_speech;
    /**
     * Kept apart from the wrong answers, so checking a pick can compare against this one field
     * alone.
     */
    private String correct_answer;
    private String wrong_answer_one;
    private String wrong_answer_two;
    /**
     * Exactly three wrong answers are held, which with the right one gives four choices per
     * question.
     */
    private String wrong_answer_three;

    public int getWord_id() {
        return word_id;
    }

    public void setWord_id(int word_id) {
        this.word_id = word_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUs_phonetic() {
        return us_phonetic;
    }

    public void setUs_phonetic(String us_phonetic) {
        this.us_phonetic = us_phonetic;
    }

    public String getUk_phonetic() {
        return uk_phonetic;
    }

    public void setUk_phonetic(String uk_phonetic) {
        this.uk_phonetic = uk_phonetic;
    }

    public String getUs_speech() {
        return us_speech;
    }

    public void setUs_speech(String us_speech) {
        this.us_speech = us_speech;
    }

    public String getUk_speech() {
        return uk_speech;
    }

    public void setUk_speech(String uk_speech) {
        this.uk_speech = uk_speech;
    }

    public String getCorrect_answer() {
        return correct_answer;
    }

    public void setCorrect_answer(String correct_answer) {
        this.correct_answer = correct_answer;
    }

    public String getWrong_answer_one() {
        return wrong_answer_one;
    }

    public void setWrong_answer_one(String wrong_answer_one) {
        this.wrong_answer_one = wrong_answer_one;
    }

    public String getWrong_answer_two() {
        return wrong_answer_two;
    }

    public void setWrong_answer_two(String wrong_answer_two) {
        this.wrong_answer_two = wrong_answer_two;
    }

    public String getWrong_answer_three() {
        return wrong_answer_three;
    }

    public void setWrong_answer_three(String wrong_answer_three) {
        this.wrong_answer_three = wrong_answer_three;
    }
}
