package stark.common.bean;

/**
 * Stand-in for the resource server's resource entry.
 */
public class StkResBean {

    private final String name;

    private final String thumbUrl;

    private final String url;

    public StkResBean(String name, String thumbUrl, String url) {
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
