package com.quaverio.zxt.common.http;

import com.quaverio.zxt.module.base.bean.BasePOJO;
import com.quaverio.zxt.module.base.bean.Phone;
import com.quaverio.zxt.module.home.bean.CheckPsqBean;
import com.quaverio.zxt.module.home.bean.FluxInquireBean;
import com.quaverio.zxt.module.home.bean.FluxInquireSaveBean;
import com.quaverio.zxt.module.home.bean.HomeCoinBean;
import com.quaverio.zxt.module.home.bean.MealCalculatorBean;
import com.quaverio.zxt.module.home.bean.MealDetailBean;
import com.quaverio.zxt.module.home.bean.MealRecommenadSecondBean;
import com.quaverio.zxt.module.home.bean.QuestionsPsqBean;
import com.quaverio.zxt.module.home.bean.SignBean;
import com.quaverio.zxt.module.home.bean.SignDataBean;
import com.quaverio.zxt.module.home.bean.SignInBean;
import com.quaverio.zxt.module.home.bean.UserInfoBean;
import com.quaverio.zxt.module.home.bean.WifiManagerBean;
import com.quaverio.zxt.module.login.bean.LoginBean;
import com.quaverio.zxt.module.login.bean.LoginZFBBean;
import com.quaverio.zxt.module.login.bean.ZFBInfoBean;
import com.quaverio.zxt.module.task.bean.FinishedBean;
import com.quaverio.zxt.module.task.bean.ProgressdBean;
import com.quaverio.zxt.module.task.bean.RebateflowInfoBean;
import com.quaverio.zxt.module.task.bean.RebateflowSaveBean;
import com.quaverio.zxt.module.updatemanager.UpdateAppBean;
import com.quaverio.zxt.module.user.bean.UpdateFeilBean;
import com.quaverio.zxt.module.wifitool.bean.SaveBean;
import com.quaverio.zxt.module.wifitool.bean.WifiReginsBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 接口
 */
public interface IDlhrService {
    //version/app
    //版本更新
    @GET("/version/app")
    Call<UpdateAppBean> checkUpgrade(@Header(MKClient.HTTP_HEADER_TAG) String tag);

    //exchangeToken
    // 更新 token
    @POST("/exchangeToken")
    Call<BasePOJO> getexchangeToken(@Header(MKClient.HTTP_HEADER_TAG) String tag);

    //logout
    // 退登
    @GET("/logout")
    Call<BasePOJO> logout(@Header(MKClient.HTTP_HEADER_TAG) String tag);

    //userInfo
    // 个人信息
    @POST("/userInfo")
    Call<UserInfoBean> getuserInfo(@Header(MKClient.HTTP_HEADER_TAG) String tag);


    //package/detail
    //套餐详情
    @POST("/package/detail")
    @FormUrlEncoded
    Call<MealDetailBean> getMealDetail(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                       @Field("key") String key);

    //regin
    //注册
    @POST("/regin")
    @FormUrlEncoded
    Call<LoginBean> getregin(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                             @Field("type") String type,
                             @Field("phone") String phone,
                             @Field("code") String code,
                             @Field("password") String password,
                             @Field("passwordTwo") String passwordTwo);


    //sendMessage
    //获取验证码
    @POST("/sendMessage")
    @FormUrlEncoded
    Call<LoginBean> sendMessage(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                @Field("type") String type,
                                @Field("phone") String phone,
                                @Field("code") String code,
                                @Field("password") String password,
                                @Field("passwordTwo") String passwordTwo);

    //restPwd
    //忘记密码
    @POST("/restPwd")
    @FormUrlEncoded
    Call<LoginBean> restPwd(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                            @Field("type") String type,
                            @Field("phone") String phone,
                            @Field("code") String code,
                            @Field("password") String password,
                            @Field("passwordTwo") String passwordTwo);

    //restName
    //修改资料
    @POST("/restName")
    @FormUrlEncoded
    Call<LoginBean> getUpdateName(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                  @Field("loginName") String loginName,
                                  @Field("realName") String realName);


    //bandingPhone
    //微信登陆判断有没有绑定手机号
    @POST("/bandingPhone")
    @FormUrlEncoded
    Call<LoginBean> judgeWX(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                            @Field("type") String type,
                            @Field("openId") String openId,
                            @Field("phone") String phone,
                            @Field("code") String code);

    //微信注册绑定手机号
    @POST("/dologin")
    @FormUrlEncoded
    Call<LoginBean> bingdWX(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                            @Field("type") String type,
                            @Field("openId") String openId,
                            @Field("unionId") String unionId,
                            @Field("screenName") String screenName,
                            @Field("gender") String gender,
                            @Field("profileImageUrl") String profileImageUrl,
                            @Field("phone") String phone);

    //查询手机所属运营商
    @POST("/json/mobile_tel_segment.htm")
    @FormUrlEncoded
    Call<Phone> getmdn(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                       @Field("tel") String tel);

    //手机号登录
    @POST("/dologin")
    @FormUrlEncoded
    Call<LoginBean> getPhoneCode(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                 @Field("type") String type,
                                 @Field("phone") String phone,
                                 @Field("code") String code,
                                 @Field("password") String password,
                                 @Field("passwordTwo") String passwordTwo);

    //pay/alipayUserInfo
    //支付宝回调用户
    @GET("/pay/alipayUserInfo")
    Call<ZFBInfoBean> alipayUserInfo(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                     @Query("authCode") String authCode);

    //head/saveHeadImage
    //头像上传
    @POST("/head/saveHeadImage")
    @Multipart
    Call<UpdateFeilBean> updataFeil(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                              @Part MultipartBody.Part files);


    //pay/alipayInfo
    //会员支付
    @POST("/pay/alipayInfo")
    Call<LoginZFBBean> zfbparameter(@Header(MKClient.HTTP_HEADER_TAG) String tag);

    //zxt/taskinfo/tasks
    //积分任务接口
    @GET("/zxt/taskinfo/tasks")
    Call<FinishedBean> tasks(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                             @Query("mdn") String mdn);

    //zxt/taskinfo/task/progress
    //积分任务进度
    @GET("/zxt/taskinfo/task/progress")
    Call<ProgressdBean> progress (@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                  @Query("mdn") String mdn);

    //zxt/taskinfo/not/finished
    // 积分未完成任务
    @GET("/zxt/taskinfo/not/finished")
    Call<FinishedBean> finished (@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                  @Query("mdn") String mdn);

    //zxt/rebateflow/save
    //用户返流量接口
    @POST("/zxt/rebateflow/save")
    @FormUrlEncoded
    Call<RebateflowSaveBean> RebateflowSave(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                            @Field("mdn") String mdn);

    //zxt/rebateflow/info
    //积分任务返流量信息
    @GET("/zxt/rebateflow/info")
    Call<RebateflowInfoBean> RebateflowInfo(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                  @Query("mdn") String mdn);



    /*----------------------------问卷小助手--------------------------------*/

    //ask/questions
    //问卷列表
    @POST("/ask/questions")
    Call<QuestionsPsqBean> getQuestionsPsq(@Header(MKClient.HTTP_HEADER_TAG) String tag);

    //ask/check
    //判断是否回答
    @POST("/ask/check")
    @FormUrlEncoded
    Call<CheckPsqBean> getCheck(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                          @Field("mdn") String mdn);

    //ask/save
    //问卷保存
    @POST("/ask/save")
    @FormUrlEncoded
    Call<FluxInquireSaveBean> getasksave(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                         @Field("id") String id,
                                         @Field("mdn") String mdn,
                                         @Field("options") String options);

    /*----------------------------套餐推荐---------------------------------------*/

    //package/recommend
    //套餐推荐第一步
    @POST("/package/recommend")
    @FormUrlEncoded
    Call<MealCalculatorBean> getrecommend(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                          @Field("mdn") String mdn,
                                          @Field("province") String province,
                                          @Field("operators") String operators);

    //package/estimate
    //套餐推荐第二步
    @POST("/package/estimate")
    @FormUrlEncoded
    Call<MealRecommenadSecondBean> getMealRecommenadSecond(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                                           @Field("mdn") String mdn);

    //套餐接口套餐提交结果
    //package/calculator
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/package/calculator")
    Call<MealCalculatorBean> getMealCalculator(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                               @Body RequestBody body);
    /*---------------------------------------------------------------------*/


    //package/estimate/modify
    //套餐推荐修改
    @POST("/package/estimate/modify")
    @FormUrlEncoded
    Call<MealRecommenadSecondBean> getMealRecommenadmodify(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                                           @Field("mdn") String mdn,
                                                           @Field("type") String type,
                                                           @Field("value") String value);

    //消耗信息保存
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/zxt/consumptioninfo/save")
    Call<FluxInquireSaveBean> getFluxInquireSave(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                                 @Body RequestBody body);

    //消耗接口查询
    @GET("/zxt/consumptioninfo/one")
    Call<FluxInquireBean> FluxInquire(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                      @Query("mdn") String mdn);

    //zxt/usersigninfo/sign/in/months
    //签到列表
    @GET("/zxt/usersigninfo/sign/in/months")
    Call<SignBean> getSign(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                           @Query("mdn") String mdn);


    //zxt/usersigninfo/count/dates
    //签到列表
    @GET("/zxt/usersigninfo/count/dates")
    Call<SignDataBean> getDataSign(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                   @Query("mdn") String mdn);


    //zxt/usersigninfo/sign/in
    //签到保存
    @POST("/zxt/usersigninfo/sign/in")
    @FormUrlEncoded
    Call<SignInBean> getSaveSign(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                 @Field("mdn") String tag1);

    //其他类型首页附加金币
    @GET("/zxt/useraddinfo/info")
    Call<HomeCoinBean> honeinfof(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                 @Query("mdn") String mdn);




//---------------------------------------------------WIFI工具-------------------------------------------

   //wifi/getWifiRegins
    //返回wifi诊断地址 json数组
    @GET("/wifi/getWifiRegins")
    Call<WifiReginsBean> wifiRegins(@Header(MKClient.HTTP_HEADER_TAG) String tag);

    //wifi/getWifiManager
    //返回wifi诊断报表
    @GET("/wifi/getWifiManager")
    Call<WifiManagerBean> wifiRegins(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                     @Query("id") String id
    );

    //wifi/saveWifiManager
     //wifi诊断上传
    @Headers({"Content-Type: application/json", "Accept: application/json",
            "Content-Type:application/json;charset=UTF-8"})
    @POST("/wifi/saveWifiManager")
    Call<SaveBean> saveDetectionReport(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                             @Body RequestBody body);

    //wifi/deleteRegion
    //删除wifi诊断报表
    @POST("/wifi/deleteRegion")
    @FormUrlEncoded
    Call<SaveBean> DetectionReportDetale(@Header(MKClient.HTTP_HEADER_TAG) String tag,
                                         @Field("id") String id);
}
