package flc.ast.bean;

/**
 * A chosen picture: its path and its position in the picker's list.
 */
public class ImageBean {

    private final String path;

    private final int pos;

    public ImageBean(String path, int pos) {
        this.path = path;
        this.pos = pos;
    }

    public String getPath() {
        return path;
    }

    public int getPos() {
        return pos;
    }
}
