/*
 * Wraps each backend endpoint the app uses in a method on one shared instance. Each method builds
 * a Retrofit Call from the interface returned by MKClient.getIDlhrService(), or getIDlhrPhone()
 * for the number lookup, then enqueues it so the request runs asynchronously and the caller's
 * callback receives the parsed bean or the failure. Most methods pass their arguments straight
 * through; two serialize fields into a JSON body, and one wraps a file as a multipart part first.
 * No state is kept between calls, and every method returns before the response arrives, so callers
 * must act on results only inside their callbacks.
 */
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

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class ZXTService {

    /**
     * Private, so getInstance() is the only way to obtain the object.
     */
    private ZXTService(){

    }

    /**
     * Holder class: INSTANCE is created when the JVM first initializes this nested class, which
     * happens on the first getInstance() call; class initialization runs once, so concurrent first
     * callers share one instance without explicit locking.
     */
    private static class SingletonInstance {
        private static final ZXTService INSTANCE = new ZXTService();
    }

    public static ZXTService getInstance(){
        return SingletonInstance.INSTANCE;
    }

    //换取 token
    public void getToken(String token, Callback<BasePOJO> callback){
        // A Call cannot be enqueued twice, so this method and every other one here build a fresh
        // Call on each invocation instead of caching it.
        Call<BasePOJO> call = MKClient.getIDlhrService().getexchangeToken(token);
        call.enqueue(callback);
    }

    //通过token获取手机号码
    public void getPhone(String userMd, String token, Callback<Phone> phoneCallback){
        // Uses the separate getIDlhrPhone() interface rather than getIDlhrService(), the only
        // method here that does; userMd and token are passed to getmdn in that order.
        Call<Phone> call = MKClient.getIDlhrPhone().getmdn(userMd, token);
        call.enqueue(phoneCallback);
    }

    //话费计算器的方法
    public void getMealCalculator(String token, String operators, String UniversalTYPE, String phone,
                                  String screen_number, int page, Callback<MealCalculatorBean> callback){
        // Field names on the wire differ from the parameter names: phone is sent as universalFlow,
        // screen_number as secondaryCard and UniversalTYPE as universalType, while page is written
        // as a JSON number, e.g. page 2 yields "page":2.
        JSONObject object =new JSONObject();
        try {
            object.put("operators", operators);
            object.put("universalType", UniversalTYPE);
            object.put("universalFlow", phone);
            object.put("secondaryCard", screen_number);
            object.put("page", page);
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number, and neither is possible with
            // these literal keys and String/int values; a null String argument instead leaves that
            // key out of the object, and the body is still sent.
            e.printStackTrace();
        }

        // No charset is given in the media type, so OkHttp encodes the JSON text as UTF-8; the
        // token travels as a separate argument to the service, not inside the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Call<MealCalculatorBean> api = MKClient.getIDlhrService().getMealCalculator(token,requestBody);
        api.enqueue(callback);
    }

    public void getUpdataFeil(String token, File file, Callback<UpdateFeilBean> updateFeilCallback){
        // The file's bytes are read when OkHttp writes the request, not here, so the file must
        // still exist and be readable when the enqueued call actually runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // The form field is named "file" and the sent file name is the local name without
        // directories, e.g. /sdcard/a/avatar.jpg is uploaded as avatar.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(),requestBody);
        Call<UpdateFeilBean> call = MKClient.getIDlhrService().updataFeil(token,part);
        call.enqueue(updateFeilCallback);
    }

    public void getMealDetail(String mealId,String token,Callback<MealDetailBean> mealDetailBeanCallback){
        Call<MealDetailBean> call = MKClient.getIDlhrService().getMealDetail(mealId,token);
        call.enqueue(mealDetailBeanCallback);
    }

    public void getMealRecommenadSecond(String productSysno,String token,Callback<MealRecommenadSecondBean> mealRecommenadSecondBeanCallback){
        Call<MealRecommenadSecondBean> call = MKClient.getIDlhrService().getMealRecommenadSecond(productSysno,token);
        call.enqueue(mealRecommenadSecondBeanCallback);
    }

    public void getMealRecommenadSeconddify(String categoryName, String amount,String sysno,String token,Callback<MealRecommenadSecondBean> mealRecommenadBeanCallback){
        // Targets getMealRecommenadmodify but hands back the same MealRecommenadSecondBean type as
        // getMealRecommenadSecond, so one callback class can serve both requests.
        Call<MealRecommenadSecondBean> call = MKClient.getIDlhrService().getMealRecommenadmodify(categoryName,amount,sysno,token);
        call.enqueue(mealRecommenadBeanCallback);
    }

    /**
     * getSign, getsaveSign and getdataSign all take the same mdn and token but hit three different
     * endpoints with three different bean types.
     */
    public void getSign(String mdn,String token,Callback<SignBean> signBeanCallback){
        Call<SignBean> call = MKClient.getIDlhrService().getSign(mdn,token);
        call.enqueue(signBeanCallback);
    }

    public void getsaveSign(String mdn,String token,Callback<SignInBean> signBeanCallback){
        Call<SignInBean> call = MKClient.getIDlhrService().getSaveSign(mdn,token);
        call.enqueue(signBeanCallback);
    }

    public void getdataSign(String mdn,String token,Callback<SignDataBean> signBeanCallback){
        Call<SignDataBean> call = MKClient.getIDlhrService().getDataSign(mdn,token);
        call.enqueue(signBeanCallback);
    }


    public void getCheckPsq(String sysno, String token, Callback<CheckPsqBean> questionsPsqBeanCallback){
        Call<CheckPsqBean> call = MKClient.getIDlhrService().getCheck(sysno,token);
        call.enqueue(questionsPsqBeanCallback);
    }

    public void getHomeInfo(String sysno, String token, Callback<HomeCoinBean> homeCoin){
        Call<HomeCoinBean> call = MKClient.getIDlhrService().honeinfof(sysno,token);
        call.enqueue(homeCoin);
    }

    public void checkUp(String token, Callback<UpdateAppBean> updateAppBeanCallback){
        Call<UpdateAppBean> call= MKClient.getIDlhrService().checkUpgrade(token);
        call.enqueue(updateAppBeanCallback);
    }

    public void getFluxInquire(String mdn, String token, Callback<FluxInquireBean> FluxInquireend){
        Call<FluxInquireBean> call= MKClient.getIDlhrService().FluxInquire(mdn,token);
        call.enqueue(FluxInquireend);
    }

    public void getfinished(String sysno,String token,Callback<FinishedBean> finished){
        Call<FinishedBean> call= MKClient.getIDlhrService().tasks(sysno,token);
        call.enqueue(finished);
    }


    public void alipayUserInfo(String code, String token , Callback<ZFBInfoBean> zfbInfoCallback){
        Call<ZFBInfoBean> call= MKClient.getIDlhrService().alipayUserInfo(code,token);
        call.enqueue(zfbInfoCallback);
    }

    /**
     * enqueue accepts this MKCallback only because it is a Callback<LoginBean> subtype; the
     * methods from here through getLogout route results through MKCallback instead of a bare
     * Callback.
     */
    public void getAuthCode(String userMdn, String authCode, String authType, String deviceId, String deviceType, String token, MKCallback<LoginBean> loginBeanMKCallback){
        Call<LoginBean> loginBeanCall= MKClient.getIDlhrService().getPhoneCode(userMdn,authCode,authType,deviceId,deviceType,token);
        loginBeanCall.enqueue(loginBeanMKCallback);
    }

    public void getjudgeWX(String userMdn, String loginType, String openId, String deviceId, String token, MKCallback<LoginBean> loginBeanMKCallback){
        Call<LoginBean> loginBeanCall= MKClient.getIDlhrService().judgeWX(userMdn,loginType,openId,deviceId,token);
        loginBeanCall.enqueue(loginBeanMKCallback);
    }

    public void getrestPwd(String userMdn, String confirmPassword, String deviceId, String deviceType, String activityChannel, String token, MKCallback<LoginBean> loginBeanMKCallback){
        Call<LoginBean> loginBeanCall= MKClient.getIDlhrService().restPwd(userMdn,confirmPassword,deviceId,deviceType,activityChannel,token);
        loginBeanCall.enqueue(loginBeanMKCallback);
    }

    public void getsendMessage(String keyType, String userMdn, String authType, String deviceId, String deviceType, String token, MKCallback<LoginBean> loginBeanMKCallback){
        Call<LoginBean> loginBeanCall= MKClient.getIDlhrService().sendMessage(keyType,userMdn,authType,deviceId,deviceType,token);
        loginBeanCall.enqueue(loginBeanMKCallback);
    }

    public void getregin(String token, String pid, String userMdn, String authCode, String password, String confirmPassword, MKCallback<LoginBean> loginBeanMKCallback){
        // Argument order differs from the other login calls: token comes first here and is passed
        // first to getregin as well.
        Call<LoginBean> loginBeanCall= MKClient.getIDlhrService().getregin(token,pid,userMdn,authCode,password,confirmPassword);
        loginBeanCall.enqueue(loginBeanMKCallback);
    }

    public void bingdwx(String channel, String deviceId, String deviceType, String openId, String pid, String loginKey, String phone, String token, MKCallback<LoginBean> loginBeanMKCallback){
        // All eight arguments are Strings, so the compiler cannot catch swapped positions; they
        // must stay in the order bingdWX declares.
        Call<LoginBean> loginBeanCall= MKClient.getIDlhrService().bingdWX(channel,deviceId,deviceType,openId,pid,loginKey,phone,token);
        loginBeanCall.enqueue(loginBeanMKCallback);
    }

    public void zfbparameter(String token, MKCallback<LoginZFBBean> loginBeanMKCallback){
        Call<LoginZFBBean> loginBeanCall= MKClient.getIDlhrService().zfbparameter(token);
        loginBeanCall.enqueue(loginBeanMKCallback);
    }

    public void getUpdatename(String newNickname, String sysno, String token, MKCallback<LoginBean> loginBeanMKCallback){
        Call<LoginBean> loginBeanCall= MKClient.getIDlhrService().getUpdateName(newNickname,sysno,token);
        loginBeanCall.enqueue(loginBeanMKCallback);
    }

    public void getLogout(String token, MKCallback<BasePOJO> loginBeanMKCallback){
        Call<BasePOJO> loginBeanCall= MKClient.getIDlhrService().logout(token);
        loginBeanCall.enqueue(loginBeanMKCallback);
    }

    public void getRebateflowInfo(String productSysno, String token, Callback<RebateflowInfoBean> rebateflowInfoBeanCallback){
        Call<RebateflowInfoBean> loginBeanCall= MKClient.getIDlhrService().RebateflowInfo(productSysno,token);
        loginBeanCall.enqueue(rebateflowInfoBeanCallback);
    }

    public void getRebateflowSave(String productSysno, String token, Callback<RebateflowSaveBean> rebateflowInfoBeanCallback){
        Call<RebateflowSaveBean> loginBeanCall= MKClient.getIDlhrService().RebateflowSave(productSysno,token);
        loginBeanCall.enqueue(rebateflowInfoBeanCallback);
    }

    public void getprogress(String sysno,String token,Callback<ProgressdBean> progressddBeanCallback){
        Call<ProgressdBean> call= MKClient.getIDlhrService().progress(sysno,token);
        call.enqueue(progressddBeanCallback);
    }
    public void getQuestionsPsq(String token,Callback<QuestionsPsqBean> questionsPsqBeanCallback){
        Call<QuestionsPsqBean> call= MKClient.getIDlhrService().getQuestionsPsq(token);
        call.enqueue(questionsPsqBeanCallback);
    }

    public void getUserInfo(String token,Callback<UserInfoBean> userInfoBeanCallback){
        Call<UserInfoBean> call= MKClient.getIDlhrService().getuserInfo(token);
        call.enqueue(userInfoBeanCallback);
    }

    public void getsubmitPsq(String token,String qid, String header, String answerKey, Callback<FluxInquireSaveBean> questionsPsqBeanCallback){
        // Token goes first, then qid, header and answerKey; the reply shares the
        // FluxInquireSaveBean type with getFluxInquireSave.
        Call<FluxInquireSaveBean> call= MKClient.getIDlhrService().getasksave(token,qid,header,answerKey);
        call.enqueue(questionsPsqBeanCallback);
    }

    public void getRecommendString(String token,String slep, String universal_type, String universal_flow, Callback<MealCalculatorBean> mealPricesBeanCallback){
        // Returns the same bean type as getMealCalculator, but the criteria are passed as separate
        // arguments to getrecommend instead of being packed into a JSON body.
        Call<MealCalculatorBean> call= MKClient.getIDlhrService().getrecommend(token,slep,universal_type,universal_flow);
        call.enqueue(mealPricesBeanCallback);
    }

    public void getFluxInquireSave(String token, String mdn, String sourceText,String sourceType, Callback<FluxInquireSaveBean> FluxInquiresave){
        // Builds {"mdn":…, "sourceText":…, "sourceType":…} from the three strings; as in
        // getMealCalculator, a null string leaves its key out of the body.
        JSONObject object =new JSONObject();
        try {
            object.put("mdn", mdn);
            object.put("sourceText", sourceText);
            object.put("sourceType", sourceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        Call<FluxInquireSaveBean> api = MKClient.getIDlhrService().getFluxInquireSave(token,requestBody);
        api.enqueue(FluxInquiresave);
    }

    public void DetectionReportDetaleRequest(String sysno, String token, Callback<SaveBean> callback){
        Call<SaveBean> api= MKClient.getIDlhrService().DetectionReportDetale(sysno,token);
        api.enqueue(callback);
    }

    public void WifiManagerRequest(String sysno, String token, Callback<WifiManagerBean> callback){
        // Calls the two-argument wifiRegins overload, not the one-argument overload used by
        // wifiReginsRequest; Java picks between them by argument count, and the two return
        // different bean types.
        Call<WifiManagerBean> api= MKClient.getIDlhrService().wifiRegins(sysno,token);
        api.enqueue(callback);
    }

    public void wifiReginsRequest(String token, Callback<WifiReginsBean> callback){
        Call<WifiReginsBean> api= MKClient.getIDlhrService().wifiRegins(token);
        api.enqueue(callback);
    }

    public void SaveReportDetaleRequest(String token, RequestBody body, Callback<SaveBean> callback){
        // Unlike getMealCalculator and getFluxInquireSave, the caller supplies the finished body,
        // so the caller also sets its content type and encoding.
        Call<SaveBean> call = MKClient.getIDlhrService().saveDetectionReport(token,body);
        call.enqueue(callback);
    }

}
