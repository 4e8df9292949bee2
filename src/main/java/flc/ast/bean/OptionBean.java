package flc.ast.bean;

/**
 * One option character of the game, marked once it has been put in a slot.
 */
public class OptionBean {

    private final String answer;

    private final int type;

    private boolean selected;

    public OptionBean(String answer, int type) {
        this.answer = answer;
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
