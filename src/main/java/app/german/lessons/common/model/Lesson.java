package app.german.lessons.common.model;

import java.io.Serializable;

/**
 * One lesson of a chapter: its title, its drawable, its HTML page and its raw audio track. It is
 * Serializable, so ItemAdapter can hand it to WebViewActivity as the "story" extra.
 */
public class Lesson implements Serializable {
    private final String title;
    private final int imageResId;
    private final String html;
    private final int audioResId;

    public Lesson(String title, int imageResId, String html, int audioResId) {
        this.title = title;
        this.imageResId = imageResId;
        this.html = html;
        this.audioResId = audioResId;
    }

    public String getTitle() {
        return title;
    }

    public String getHtml() {
        return html;
    }

    public int getAudioResId() {
        return audioResId;
    }
}
