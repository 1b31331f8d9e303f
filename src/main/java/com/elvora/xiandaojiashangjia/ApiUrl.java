package com.elvora.xiandaojiashangjia;

import com.elvora.xiandaojiashangjia.myBean.BaseListBean;
import com.elvora.xiandaojiashangjia.myBean.banbengengxinBean;
import com.elvora.xiandaojiashangjia.myBean.baseOrderBean;
import com.elvora.xiandaojiashangjia.myBean.canzhuo_Bean;
import com.elvora.xiandaojiashangjia.myBean.dingdanBean;
import com.elvora.xiandaojiashangjia.myBean.dingdan_xiangxi_bean;
import com.elvora.xiandaojiashangjia.myBean.files_return_Beans;
import com.elvora.xiandaojiashangjia.myBean.huiyuanXinxiBean;
import com.elvora.xiandaojiashangjia.myBean.huiyuan_price_Bean;
import com.elvora.xiandaojiashangjia.myBean.huliangongxiangBean;
import com.elvora.xiandaojiashangjia.myBean.loginBean;
import com.elvora.xiandaojiashangjia.myBean.myinfoBean;
import com.elvora.xiandaojiashangjia.myBean.peisongshezhi;
import com.elvora.xiandaojiashangjia.myBean.pingjia_bean;
import com.elvora.xiandaojiashangjia.myBean.qianbaoBean;
import com.elvora.xiandaojiashangjia.myBean.shangjiafenleiListBean;
import com.elvora.xiandaojiashangjia.myBean.shangpin_bean;
import com.elvora.xiandaojiashangjia.myBean.shangpin_fenlei_ListBean;
import com.elvora.xiandaojiashangjia.myBean.shangpin_listBean;
import com.elvora.xiandaojiashangjia.myBean.shouyiBean;
import com.elvora.xiandaojiashangjia.myBean.tixianjiluBean;
import com.elvora.xiandaojiashangjia.myBean.tongjiBean;
import com.elvora.xiandaojiashangjia.myBean.tongji_dingdan_Bean;
import com.elvora.xiandaojiashangjia.myBean.xiaoxiNumBean;
import com.elvora.xiandaojiashangjia.myBean.xiaoxi_Bean;
import com.elvora.xiandaojiashangjia.myBean.youhuiquan_bean;
import com.elvora.xiandaojiashangjia.myBean.zhifubaoBean;
import com.elvora.xiandaojiashangjia.myBean.zhongziListBean;
import com.elvora.xiandaojiashangjia.myBean.zhongzishouyiListbean;
import com.lixin.commonlibrary.base.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 接口。myPresenter 按方法名反射调用：参数只能是一个 Map（banben 无参数），
 * 返回的泛型类型就是 Gson 解析的类型，须与调用处 da 的类一致。
 */
public interface ApiUrl {

    /* ---------------- 账号 ---------------- */

    //登录
    @FormUrlEncoded
    @POST("login")
    Flowable<loginBean> login(@FieldMap Map<String, String> map);

    //发送验证码
    @FormUrlEncoded
    @POST("yzm")
    Flowable<BaseResponse> yzm(@FieldMap Map<String, String> map);

    //找回密码
    @FormUrlEncoded
    @POST("zhmm")
    Flowable<BaseResponse> zhmm(@FieldMap Map<String, String> map);

    //商家入驻
    @FormUrlEncoded
    @POST("ruzhu")
    Flowable<BaseResponse> ruzhu(@FieldMap Map<String, String> map);

    //修改密码（旧密码）
    @FormUrlEncoded
    @POST("xiugaimima")
    Flowable<BaseResponse> xiugaimima(@FieldMap Map<String, String> map);

    //修改密码（验证码）
    @FormUrlEncoded
    @POST("xiugaimimaBycode")
    Flowable<BaseResponse> xiugaimimaBycode(@FieldMap Map<String, String> map);

    /* ---------------- 店铺 ---------------- */

    //商家信息
    @FormUrlEncoded
    @POST("myinfo")
    Flowable<myinfoBean> myinfo(@FieldMap Map<String, String> map);

    //修改店铺信息
    @FormUrlEncoded
    @POST("xiugaidianpu")
    Flowable<BaseResponse> xiugaidianpu(@FieldMap Map<String, String> map);

    //店铺分类列表
    @FormUrlEncoded
    @POST("shangjiafenleiList")
    Flowable<shangjiafenleiListBean> shangjiafenleiList(@FieldMap Map<String, String> map);

    //营业状态修改
    @FormUrlEncoded
    @POST("yingyezhuangtaixiugai")
    Flowable<BaseResponse> yingyezhuangtaixiugai(@FieldMap Map<String, String> map);

    //自动接单
    @FormUrlEncoded
    @POST("zidongjiedan")
    Flowable<BaseResponse> zidongjiedan(@FieldMap Map<String, String> map);

    //发票设置
    @FormUrlEncoded
    @POST("fapiaoshezhi")
    Flowable<BaseResponse> fapiaoshezhi(@FieldMap Map<String, String> map);

    //修改营业时间
    @FormUrlEncoded
    @POST("xiugaiyingyeshijian")
    Flowable<BaseResponse> xiugaiyingyeshijian(@FieldMap Map<String, String> map);

    //退单时间设置
    @FormUrlEncoded
    @POST("tuidanshijianshezhi")
    Flowable<BaseResponse> tuidanshijianshezhi(@FieldMap Map<String, String> map);

    //预约时间
    @FormUrlEncoded
    @POST("yuyuetime")
    Flowable<BaseResponse> yuyuetime(@FieldMap Map<String, String> map);

    //餐桌须知
    @FormUrlEncoded
    @POST("editTableGuidelines")
    Flowable<BaseResponse> editTableGuidelines(@FieldMap Map<String, String> map);

    //打印机设置
    @FormUrlEncoded
    @POST("dayinjishezhi")
    Flowable<BaseResponse> dayinjishezhi(@FieldMap Map<String, String> map);

    //配送费设置（读取）
    @FormUrlEncoded
    @POST("peisongfei")
    Flowable<peisongshezhi> peisongfei(@FieldMap Map<String, String> map);

    //配送费设置（保存）
    @FormUrlEncoded
    @POST("peisongfei_shezhi")
    Flowable<BaseResponse> peisongfei_shezhi(@FieldMap Map<String, String> map);

    /* ---------------- 商品 ---------------- */

    //商品列表
    @FormUrlEncoded
    @POST("shangpinList")
    Flowable<shangpin_listBean> shangpinList(@FieldMap Map<String, String> map);

    //商品详情
    @FormUrlEncoded
    @POST("shangpinxiangxi")
    Flowable<shangpin_bean> shangpinxiangxi(@FieldMap Map<String, String> map);

    //添加/修改商品
    @FormUrlEncoded
    @POST("addshangpin")
    Flowable<BaseResponse> addshangpin(@FieldMap Map<String, String> map);

    //商品上架/下架
    @FormUrlEncoded
    @POST("shangpinshangjia")
    Flowable<BaseResponse> shangpinshangjia(@FieldMap Map<String, String> map);

    //商品置顶
    @FormUrlEncoded
    @POST("shangpinzhiding")
    Flowable<BaseResponse> shangpinzhiding(@FieldMap Map<String, String> map);

    //删除商品
    @FormUrlEncoded
    @POST("shangpindell")
    Flowable<BaseResponse> shangpindell(@FieldMap Map<String, String> map);

    /* ---------------- 分类 ---------------- */

    //商品分类列表
    @FormUrlEncoded
    @POST("shangpinfenleiList")
    Flowable<shangpin_fenlei_ListBean> shangpinfenleiList(@FieldMap Map<String, String> map);

    //添加/修改分类
    @FormUrlEncoded
    @POST("shangpinfenlei")
    Flowable<BaseResponse> shangpinfenlei(@FieldMap Map<String, String> map);

    //删除分类
    @FormUrlEncoded
    @POST("shangpinfenleidell")
    Flowable<BaseResponse> shangpinfenleidell(@FieldMap Map<String, String> map);

    //分类排序
    @FormUrlEncoded
    @POST("shangpinfenleipaixu")
    Flowable<BaseResponse> shangpinfenleipaixu(@FieldMap Map<String, String> map);

    //平台商品分类
    @FormUrlEncoded
    @POST("waimaishangpinfenleiList")
    Flowable<shangpin_fenlei_ListBean> waimaishangpinfenleiList(@FieldMap Map<String, String> map);

    /* ---------------- 订单 ---------------- */

    //订单列表
    @FormUrlEncoded
    @POST("dingdanList")
    Flowable<BaseListBean<dingdanBean>> dingdanList(@FieldMap Map<String, String> map);

    //订单详情
    @FormUrlEncoded
    @POST("dingdanxiangxi")
    Flowable<dingdan_xiangxi_bean> dingdanxiangxi(@FieldMap Map<String, String> map);

    //核销订单
    @FormUrlEncoded
    @POST("hexiaodingdan")
    Flowable<BaseResponse> hexiaodingdan(@FieldMap Map<String, String> map);

    //接单
    @FormUrlEncoded
    @POST("jiedan")
    Flowable<BaseResponse> jiedan(@FieldMap Map<String, String> map);

    //拒绝接单
    @FormUrlEncoded
    @POST("jujuejiedan")
    Flowable<BaseResponse> jujuejiedan(@FieldMap Map<String, String> map);

    //出餐
    @FormUrlEncoded
    @POST("chucan")
    Flowable<BaseResponse> chucan(@FieldMap Map<String, String> map);

    //同意退单
    @FormUrlEncoded
    @POST("tongyituidan")
    Flowable<BaseResponse> tongyituidan(@FieldMap Map<String, String> map);

    //拒绝退单
    @FormUrlEncoded
    @POST("jujuetuidan")
    Flowable<BaseResponse> jujuetuidan(@FieldMap Map<String, String> map);

    /* ---------------- 餐桌 ---------------- */

    //餐桌列表
    @FormUrlEncoded
    @POST("canzhuoList")
    Flowable<BaseListBean<canzhuo_Bean>> canzhuoList(@FieldMap Map<String, String> map);

    //添加/修改餐桌
    @FormUrlEncoded
    @POST("addcanzhuo")
    Flowable<BaseResponse> addcanzhuo(@FieldMap Map<String, String> map);

    //删除餐桌
    @FormUrlEncoded
    @POST("dellcanzhuo")
    Flowable<BaseResponse> dellcanzhuo(@FieldMap Map<String, String> map);

    //添加餐桌预约时间
    @FormUrlEncoded
    @POST("addcanzhuotime")
    Flowable<BaseResponse> addcanzhuotime(@FieldMap Map<String, String> map);

    //删除餐桌预约时间
    @FormUrlEncoded
    @POST("dellcanzhuotime")
    Flowable<BaseResponse> dellcanzhuotime(@FieldMap Map<String, String> map);

    /* ---------------- 优惠券 ---------------- */

    //支持的优惠券
    @FormUrlEncoded
    @POST("youhuiquan_zhichi")
    Flowable<BaseListBean<youhuiquan_bean>> youhuiquan_zhichi(@FieldMap Map<String, String> map);

    //平台优惠券
    @FormUrlEncoded
    @POST("youhuiquan_pingtai")
    Flowable<BaseListBean<youhuiquan_bean>> youhuiquan_pingtai(@FieldMap Map<String, String> map);

    //保存优惠券
    @FormUrlEncoded
    @POST("youhuiquan_baocun")
    Flowable<BaseResponse> youhuiquan_baocun(@FieldMap Map<String, String> map);

    /* ---------------- 评价 ---------------- */

    //评价列表
    @FormUrlEncoded
    @POST("pingjiaList")
    Flowable<BaseListBean<pingjia_bean>> pingjiaList(@FieldMap Map<String, String> map);

    //评价回复
    @FormUrlEncoded
    @POST("pingjiaHuifu")
    Flowable<BaseResponse> pingjiaHuifu(@FieldMap Map<String, String> map);

    /* ---------------- 消息 ---------------- */

    //消息列表
    @FormUrlEncoded
    @POST("xiaoxiList")
    Flowable<BaseListBean<xiaoxi_Bean>> xiaoxiList(@FieldMap Map<String, String> map);

    //未读消息数
    @FormUrlEncoded
    @POST("xiaoxinum")
    Flowable<xiaoxiNumBean> xiaoxinum(@FieldMap Map<String, String> map);

    //读消息
    @FormUrlEncoded
    @POST("duxiaoxi")
    Flowable<BaseResponse> duxiaoxi(@FieldMap Map<String, String> map);

    //清空消息
    @FormUrlEncoded
    @POST("dellxiaoxi")
    Flowable<BaseResponse> dellxiaoxi(@FieldMap Map<String, String> map);

    /* ---------------- 钱包 ---------------- */

    //我的钱包
    @FormUrlEncoded
    @POST("qianbaos")
    Flowable<qianbaoBean> qianbaos(@FieldMap Map<String, String> map);

    //提现
    @FormUrlEncoded
    @POST("tixian")
    Flowable<BaseResponse> tixian(@FieldMap Map<String, String> map);

    //提现记录
    @FormUrlEncoded
    @POST("tixianjilu")
    Flowable<BaseListBean<tixianjiluBean>> tixianjilu(@FieldMap Map<String, String> map);

    //收益记录
    @FormUrlEncoded
    @POST("shouyijilu")
    Flowable<BaseListBean<shouyiBean>> shouyijilu(@FieldMap Map<String, String> map);

    /* ---------------- 平台奖励 ---------------- */

    //种子
    @FormUrlEncoded
    @POST("zhongzi")
    Flowable<zhongziListBean> zhongzi(@FieldMap Map<String, String> map);

    //收成
    @FormUrlEncoded
    @POST("zhongzishouyi")
    Flowable<zhongzishouyiListbean> zhongzishouyi(@FieldMap Map<String, String> map);

    /* ---------------- 平台会员 ---------------- */

    //会员信息
    @FormUrlEncoded
    @POST("huiyuanxinxi")
    Flowable<huiyuanXinxiBean> huiyuanxinxi(@FieldMap Map<String, String> map);

    //成为会员
    @FormUrlEncoded
    @POST("chengweihuiyuan")
    Flowable<BaseResponse> chengweihuiyuan(@FieldMap Map<String, String> map);

    //会员价格
    @FormUrlEncoded
    @POST("huiyuanjiage")
    Flowable<BaseListBean<huiyuan_price_Bean>> huiyuanjiage(@FieldMap Map<String, String> map);

    //会员下单
    @FormUrlEncoded
    @POST("huiyuantijiao")
    Flowable<baseOrderBean> huiyuantijiao(@FieldMap Map<String, String> map);

    //会员支付：支付宝 body 为 String，微信 body 为 Map，所以用 Object
    @FormUrlEncoded
    @POST("huiyuanzhifu")
    Flowable<zhifubaoBean<Object>> huiyuanzhifu(@FieldMap Map<String, String> map);

    /* ---------------- 互联共享 ---------------- */

    //互联共享信息
    @FormUrlEncoded
    @POST("huliangongxiang_xinxi")
    Flowable<huliangongxiangBean> huliangongxiang_xinxi(@FieldMap Map<String, String> map);

    //开通互联共享
    @FormUrlEncoded
    @POST("huliangongxiang_kaitong")
    Flowable<BaseResponse> huliangongxiang_kaitong(@FieldMap Map<String, String> map);

    /* ---------------- 统计 ---------------- */

    //订单统计
    @FormUrlEncoded
    @POST("tongji_dingdan")
    Flowable<tongji_dingdan_Bean> tongji_dingdan(@FieldMap Map<String, String> map);

    //统计图表
    @FormUrlEncoded
    @POST("tongji")
    Flowable<tongjiBean> tongji(@FieldMap Map<String, String> map);

    /* ---------------- 其他 ---------------- */

    //意见反馈
    @FormUrlEncoded
    @POST("yijian")
    Flowable<BaseResponse> yijian(@FieldMap Map<String, String> map);

    //版本更新（无参数）
    @POST("banben")
    Flowable<banbengengxinBean> banben();

    //上传文件
    @Multipart
    @POST("uploadfiles")
    Flowable<files_return_Beans> uploadfiles(@Part List<MultipartBody.Part> files);
}
