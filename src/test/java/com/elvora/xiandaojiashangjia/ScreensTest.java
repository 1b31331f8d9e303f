package com.elvora.xiandaojiashangjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvora.xiandaojiashangjia.myActivity.*;
import com.elvora.xiandaojiashangjia.myActivity.map.MapSelectedAddressActivity;
import com.elvora.xiandaojiashangjia.myBean.shangpin_bean;
import com.elvora.xiandaojiashangjia.myFragment.dianpuguanli_Fragment;
import com.elvora.xiandaojiashangjia.myFragment.dianpuzhongxin_Fragment;
import com.elvora.xiandaojiashangjia.myFragment.dingdanguanli_Fragment;
import com.elvora.xiandaojiashangjia.myFragment.myRichEditor;
import com.elvora.xiandaojiashangjia.utils.Utils;
import com.elvora.xiandaojiashangjia.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Map;

public class ScreensTest extends ServerTest {

    private static Map<String, String> uid(String... more) {
        Map<String, String> map = Utils.getmp("uid", "1001");
        for (int i = 0; i < more.length; i += 2)
            map.put(more[i], more[i + 1]);
        return map;
    }

    private static Intent with(Object... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof String)
                intent.putExtra((String) extras[i], (String) value);
            else if (value instanceof Integer)
                intent.putExtra((String) extras[i], (int) (Integer) value);
            else
                intent.putExtra((String) extras[i], (java.io.Serializable) value);
        }
        return intent;
    }

    @Test
    public void everyScreenOpensWithTheExtrasItsStartersPass() {
        loggedIn();
        ApiUrl api = RetrofitUtils.getApiUrl();
        shangpin_bean goods = api.shangpinxiangxi(uid("id", "501")).blockingFirst();
        Object table = api.canzhuoList(uid("pageNo", "1", "pageSize", "10")).blockingFirst().getDataList().get(0);
        Object[][] screens = {
                {MainActivity.class, with()},
                {CodeActivity.class, with("bean", table)},
                {XuzhiActivity.class, with()},
                {add_caipinfenlei_Activity.class, with()},
                {add_canzhuo_Activity.class, with()},
                {add_shangpin_Activity.class, with()},
                {add_youhuiquan_Activity.class, with("checklist", new ArrayList<>())},
                {caipinguanliActivity.class, with()},
                {canzhuoguanliActivity.class, with()},
                {canzhuoxiugai_Activity.class, with("bean", table)},
                {chengweihuiyuanActivity.class, with()},
                {dayinshezhi_Activity.class, with()},
                {dianpuxinxiActivity.class, with("myinfo", api.myinfo(uid()).blockingFirst())},
                {dingdan_xiangxi_Activity.class, with("oid", "202405201130150001")},
                {dingdanguanli_tangshi_Activity.class, with()},
                {dingdanxiangxi_hexiao_activity.class, with("oid", "202405201130150001")},
                {guige_xiangxi_Activity.class, with("specdata", new ArrayList<>(goods.getSpecs()), "skuList", new com.google.gson.Gson().toJson(goods.getSkuList()))},
                {hexiaoActivity.class, with()},
                {huiyuanquanyiActivity.class, with()},
                {huiyuanquanyi_add_Activity.class, with()},
                {huiyuanzhifuActivity.class, with()},
                {huliangongxiang.class, with()},
                {huliangongxiang_kaitong.class, with()},
                {loginActivity.class, with()},
                {peisongguanliActivity.class, with()},
                {peisongshezhiActivity.class, with("data", api.peisongfei(uid()).blockingFirst())},
                {pingjiaListActivity.class, with()},
                {pinglunhuifuActivity.class, with("id", "71")},
                {pingtaijiangliActivity.class, with()},
                {shangjiaruzhu.class, with()},
                {shangpin_fenlei_Activity.class, with()},
                {shangpin_xiangxi_Activity.class, with("id", "501")},
                {shezhi_Activity.class, with()},
                {shezhimima.class, with("type", 1)},
                {shezhimima_code.class, with("type", 2)},
                {shouyijilu.class, with()},
                {tijiaochenggong_Activity.class, with()},
                {tixian_Activity.class, with("type", 1)},
                {tixianjiluActivity.class, with()},
                {tongjiyingxiao.class, with()},
                {tuidanshijianActivity.class, with()},
                {webviewActivity.class, with("title", "详情", "url", "about:blank")},
                {wodeqianbao_Activity.class, with()},
                {xiaoxi_list_activity.class, with()},
                {xiugai_caipinfenlei_Activity.class, with("type", api.shangpinfenleiList(uid()).blockingFirst().getDataList().get(0))},
                {xiugai_shangpin_Activity.class, with("id", "501")},
                {yijianfankuiActivity.class, with()},
                {youhuiquanActivity.class, with()},
                {yuyueshijianActivity.class, with()},
                {zhaohuimm_Activity.class, with()},
                {myRichEditor.class, with("html", "<p>介绍</p>")},
                {MapSelectedAddressActivity.class, with()},
                {WXPayEntryActivity.class, with()},
        };
        for (Object[] screen : screens) {
            Activity activity = open(((Class<?>) screen[0]).asSubclass(Activity.class), (Intent) screen[1]);
            assertNotNull(screen[0] + " has no content", activity.getWindow().getDecorView());
            waitFor(() -> true);
        }
    }

    @Test
    public void theMainScreensThreeTabsOpenTheirPages() {
        loggedIn();
        MainActivity main = open(MainActivity.class, new Intent());
        Class<?>[] pages = {dianpuguanli_Fragment.class, dingdanguanli_Fragment.class, dianpuzhongxin_Fragment.class};
        for (int i = 0; i < pages.length; i++) {
            showTab(main, i);
            waitFor(() -> true);
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (!f.isHidden() && f.getId() == R.id.fl_change)
                    shown = f;
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }
}
