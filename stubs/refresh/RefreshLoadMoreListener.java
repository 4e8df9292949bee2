package refresh;

/**
 * Stand-in for the shrunk SmartRefreshLayout listener of pull down and pull up.
 */
public interface RefreshLoadMoreListener {

    void onRefresh();

    void onLoadMore();
}
