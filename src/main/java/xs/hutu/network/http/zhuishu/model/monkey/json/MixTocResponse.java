package xs.hutu.network.http.zhuishu.model.monkey.json;

/** A book's chapter list merged from the sites the book API mirrors. */
public final class MixTocResponse {
    private ChaptersResponse mixToc;

    public final ChaptersResponse getMixToc() {
        return mixToc;
    }
}
