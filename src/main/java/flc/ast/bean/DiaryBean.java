package flc.ast.bean;

/**
 * A saved diary entry: its text, day, time and up to three picture paths.
 */
public class DiaryBean {

    private final String content;

    private final String day;

    private final String time;

    private final String[] images;

    public DiaryBean(String content, String day, String time, String[] images) {
        this.content = content;
        this.day = day;
        this.time = time;
        this.images = images;
    }
}
