package sellano.business.common.api;

import b.a.m;

import e.c.o;
import e.c.t;

import okhttp3.ab;

import sellano.business.common.api.model.CatBooksResponse;

/**
 * Fetches one page of category books. The paging values are int, while CatBooksResponse returns
 * lastIndex as a long.
 */
public interface CatBooksApi {
    @o(a = "/pullcatnovs")
    m<CatBooksResponse> fetchCatBooks(@t(a = "panda_lion_go") int last_index,
                                                        @t(a = "giant_hulk_fight") int limit,
                                                        @e.c.a_2 ab request);
}
