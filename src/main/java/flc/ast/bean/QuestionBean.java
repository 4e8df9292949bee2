package flc.ast.bean;

import java.util.List;

/**
 * A posted question: the poster's avatar drawable and name, the time in milliseconds as text, the
 * question's text and its answers.
 */
public class QuestionBean {

    private final int id;

    private final int image;

    private final String name;

    private final String time;

    private final String content;

    private final List<String> list;

    public QuestionBean(int id, int image, String name, String time, String content, List list) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.time = time;
        this.content = content;
        this.list = list;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public List<String> getList() {
        return list;
    }
}
