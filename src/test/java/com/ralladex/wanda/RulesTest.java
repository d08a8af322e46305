/*
 * Checks lower-layer rules through the app's own classes inside the Robolectric app.
 * ExceptionHandle maps throwables to codes, RegisterUtils validates forms and reports through
 * toasts, and the user store keeps search history. It also checks paging in a list adapter. Each
 * test builds its inputs directly and asserts on returned values, the latest toast or adapter
 * state. No screen is opened.
 */
package com.ralladex.wanda;

import com.google.gson.JsonParseException;
import com.ralladex.wanda.app.App;
import com.ralladex.wanda.component.store.UserStore;
import com.ralladex.wanda.mvp.bean.ExpertListBean;
import com.ralladex.wanda.mvp.bean.Searchbean;
import com.ralladex.wanda.mvp.http.error.ExceptionHandle;
import com.ralladex.wanda.mvp.ui.main.adapter.SelectExpertListAdapter;
import com.ralladex.wanda.utils.RegisterUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the jobs rest on in the lower layers: how errors reach the screens, the form checks,
 * the search history store and the paging of the lists.
 */
public class RulesTest extends AppTestCase {

    /**
     * Returns only the code that ExceptionHandle assigns to the throwable.
     */
    private static int code(Throwable e) {
        return ExceptionHandle.handleException(e).code;
    }

    /**
     * A ServerException keeps its own code and message. HTTP 401 stays 401, while another status
     * such as 500 becomes 1002. A JSON parse error gives 1001, a refused connection 1003, and any
     * other throwable 1000.
     */
    @Test
    public void errorsMapToTheCodesTheScreensTest() {
        ExceptionHandle.ServerException payFirst = new ExceptionHandle.ServerException();
        payFirst.code = 201;
        payFirst.message = "请付款后查看";
        ExceptionHandle.ResponeThrowable kept = ExceptionHandle.handleException(payFirst);
        assertEquals(201, kept.code);
        assertEquals("请付款后查看", kept.message);
        assertEquals(401, code(new HttpException(Response.error(401, ResponseBody.create(null, "")))));
        assertEquals(1002, code(new HttpException(Response.error(500, ResponseBody.create(null, "")))));
        assertEquals(1001, code(new JsonParseException("bad")));
        assertEquals(1003, code(new ConnectException()));
        assertEquals(1000, code(new IllegalStateException()));
    }

    /**
     * Each failed check both returns false and shows its message as a toast, so each assertion
     * reads the toast left by the call just before it.
     */
    @Test
    public void formChecksRefuseWithTheirMessage() {
        assertTrue(RegisterUtils.isPhone("13912345678"));
        // Ten digits, one short of a mobile number, is refused.
        assertFalse(RegisterUtils.isPhone("1391234567"));
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(RegisterUtils.isCode("12a4"));
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(RegisterUtils.isPassword("secret1", "secret2"));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(RegisterUtils.isPassword("secret1", "secret1"));
    }

    /**
     * The nanoTime suffix makes the content new to the store on every run. The second entry shares
     * that text but has a different type.
     */
    @Test
    public void searchHistoryIsKeptPerSearchType() {
        UserStore store = App.getAppComponent().userStore();
        Searchbean search = new Searchbean();
        search.setType("question");
        search.setContent("劳动合同" + System.nanoTime());
        store.saveHistory(search);
        Searchbean otherType = new Searchbean();
        otherType.setType("expert");
        otherType.setContent(search.getContent());
        assertTrue(store.containsHistory(search));
        assertFalse(store.containsHistory(otherType));
        // The saved search is the last entry of the "question" history.
        assertEquals(search.getContent(), store.queryHistory("question").get(store.queryHistory("question").size() - 1).getContent());
        store.clearHistory();
        assertTrue(store.queryHistory("question").isEmpty());
    }

    /**
     * Assertions show that loading blocks paging, that a full page of ten allows more, and that a
     * short page ends it. All ten rows are the same bean instance.
     */
    @Test
    public void listsLoadMoreOnlyAfterAFullPage() {
        SelectExpertListAdapter adapter = new SelectExpertListAdapter(0);
        List<ExpertListBean> page = new ArrayList<>(Collections.nCopies(10, new ExpertListBean()));
        adapter.setLoading(true);
        assertFalse(adapter.canLoadMore());
        adapter.addRefreshData(page);
        assertTrue(adapter.canLoadMore());
        adapter.addLoadMoreData(page.subList(0, 3));
        assertFalse(adapter.canLoadMore());
        // 10 + 3 rows loaded, so position 12 is the last data row.
        assertEquals(ExpertListBean.class, adapter.getdataData(12).getClass());
        // A refresh replaces the rows rather than adding to them: 2 rows plus the footer row gives
        // 3.
        adapter.addRefreshData(page.subList(0, 2));
        assertEquals("two rows and the footer", 3, adapter.getItemCount());
    }
}
