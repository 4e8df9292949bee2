package model;

/**
 * One banner page of levels: count levels from index first.
 */
public class NumBean {

    private final int first;

    private final int count;

    public NumBean(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public int getFirst() {
        return first;
    }

    public int getCount() {
        return count;
    }
}
