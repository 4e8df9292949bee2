package stark.common.bean;

/**
 * Stand-in for the resource server's tag entry.
 */
public class StkTagResBean {

    private final String hashid;

    public StkTagResBean(String hashid) {
        this.hashid = hashid;
    }

    public String getHashid() {
        return hashid;
    }
}
