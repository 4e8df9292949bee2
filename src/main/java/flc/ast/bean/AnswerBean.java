package flc.ast.bean;

/**
 * One answer slot of the game; "" while empty.
 */
public class AnswerBean {

    private String answer;

    public AnswerBean(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
