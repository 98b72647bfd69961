/*
 * Builds the JSON request bodies for the app's server calls: each static method wraps its
 * arguments in one or more request beans, nests them in an outer wrapper and hands the result to
 * JsonMananger.beanToJson, returning the string for a caller to post. Several list builders share
 * one pattern, filling a DealOrderData from filter entries and pairing it with a MessageDataPage
 * for paging. The login builders also attach a device identifier from getPhoneAddress, which
 * prefers the wlan0 MAC and falls back to a non-loopback IPv4 address. ClearNumberCautionReadType
 * is the one method that sends a request itself, posting the body from ClearCautionReadType with
 * the cached token and showing server messages as toasts.
 */
package com.zallelio.zqyk.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.json.JsonMananger;
import com.zallelio.zqyk.request.AddCallPhoneNumberOrSendMessage;
import com.zallelio.zqyk.request.AddCustomerDetailsData;
import com.zallelio.zqyk.request.AddCustomerDetailsRequestData;
import com.zallelio.zqyk.request.AddFeedbackRequestData;
import com.zallelio.zqyk.request.AddFeedbackRequestData.AddFeedbackData;
import com.zallelio.zqyk.request.AppIntentionGoodsAddRequest;
import com.zallelio.zqyk.request.AppIntentionGoodsAddRequest.AppIntentionGoodsAddData;
import com.zallelio.zqyk.request.ChangerBatchTransferData;
import com.zallelio.zqyk.request.ChangerBatchTransferRequest;
import com.zallelio.zqyk.request.DealOrderDetailsDataRequest;
import com.zallelio.zqyk.request.DealOrderDetailsDataRequest.DealOrderDetailsData;
import com.zallelio.zqyk.request.DealOrderListDataRequest;
import com.zallelio.zqyk.request.DealOrderListDataRequest.DealOrderData;
import com.zallelio.zqyk.request.GetIndexCautionCount;
import com.zallelio.zqyk.request.GetSmsJsonCode;
import com.zallelio.zqyk.request.GetpaymentHistogramListData;
import com.zallelio.zqyk.request.JsonCodeRequest;
import com.zallelio.zqyk.request.JsonPwdCodeRuest;
import com.zallelio.zqyk.request.MenuAllLeftEntity;
import com.zallelio.zqyk.request.NameOrModelOrRuleByLikeRequest;
import com.zallelio.zqyk.request.PublicCodeRequest;
import com.zallelio.zqyk.request.PublicDataCodeRequest;
import com.zallelio.zqyk.request.PublicDataCodeRequest.DataCodeRequest;
import com.zallelio.zqyk.request.PublicJsonCodeRequest;
import com.zallelio.zqyk.request.PublicJsonPwdCodeRuest;
import com.zallelio.zqyk.request.RequestFollowScheduleData;
import com.zallelio.zqyk.request.RequestFollowScheduleData.RequestFollowSchedule;
import com.zallelio.zqyk.request.RobbingCustomersRequestData;
import com.zallelio.zqyk.request.RobbingCustomersRequestData.RobbingCustomersData;
import com.zallelio.zqyk.request.SalesListRequestData;
import com.zallelio.zqyk.request.SalesListRequestData.SalesListData;
import com.zallelio.zqyk.request.SelectDealOrderData;
import com.zallelio.zqyk.request.SendMessageData;
import com.zallelio.zqyk.request.SetDataCodeRequest;
import com.zallelio.zqyk.request.SetDataCodeRequest.SetDataCodeRequestauth;
import com.zallelio.zqyk.request.SetShopOnAddress;
import com.zallelio.zqyk.request.SetShopOnAddressRequest;
import com.zallelio.zqyk.request.StockEarlyWarningDataRequest;
import com.zallelio.zqyk.request.UpSavecustomerDetailsRequest;
import com.zallelio.zqyk.request.UpSavecustomerDetailsRequestData;
import com.zallelio.zqyk.request.UpdateCustomerDetailsDataRequest;
import com.zallelio.zqyk.request.UpdateCustomerProgressRequest;
import com.zallelio.zqyk.request.UpdateCustomerProgressRequestData;
import com.zallelio.zqyk.request.UpdateUserPassWordTelephoneRequest;
import com.zallelio.zqyk.request.WorkOrderReminderDataRequest;
import com.zallelio.zqyk.request.WorkOrderReminderDataRequest.WorkOrderReminder;
import com.zallelio.zqyk.request.WorkOrderReminderDataRequest.WorkOrderReminderData;
import com.zallelio.zqyk.request.WriteFollowUpData;
import com.zallelio.zqyk.request.WriteFollowUpRequestData;
import com.zallelio.zqyk.request.customerDetailsRequest;
import com.zallelio.zqyk.request.customerDetailsRequestData;
import com.zallelio.zqyk.request.deleteIntentionGoodsResquest;
import com.zallelio.zqyk.request.deleteIntentionGoodsResquest.deleteIntentionGoodsData;
import com.zallelio.zqyk.request.deliveryOrInstallFinishParams;
import com.zallelio.zqyk.request.deliveryOrInstallFinishParamsData;
import com.zallelio.zqyk.response.AccessorySitesFiles;
import com.zallelio.zqyk.response.AddCustomerDetailsDataSale;
import com.zallelio.zqyk.response.AddCustomerDetailsDataSaleResponse;
import com.zallelio.zqyk.response.AddCustomerProductsOrderDetails;
import com.zallelio.zqyk.response.AddCustomerProductsOrderDetails.AddDetails;
import com.zallelio.zqyk.response.AppMyMessageDetails;
import com.zallelio.zqyk.response.AppMyMessageDetails.AppMyMessageDetailsData;
import com.zallelio.zqyk.response.GetLatestMessageListData;
import com.zallelio.zqyk.response.GetLatestMessageListData.MessageData;
import com.zallelio.zqyk.response.MessageDataPage;
import com.zallelio.zqyk.response.MessageDetialDataInfoPage;
import com.zallelio.zqyk.response.MessageDetialDataInfoPage.MessageDataInfoPage;
import com.zallelio.zqyk.response.NameOrModelOrRuleByLikeRequestData;
import com.zallelio.zqyk.response.RequestHandleRemarksParams;
import com.zallelio.zqyk.response.RequestHandleRemarksParams.RequestHandleRemarks;
import com.zallelio.zqyk.response.RequestafterPartDetailsParams;
import com.zallelio.zqyk.response.RequestafterPartDetailsParams.RequestafterPartDetails;
import com.zallelio.zqyk.response.RequestindexPerformancData;
import com.zallelio.zqyk.response.RequestindexPerformancData.RequestindexPerformanc;
import com.zallelio.zqyk.response.UpdateCustomerDetailsData;
import com.zallelio.zqyk.response.applicationAfterPartDetailsParams;
import com.zallelio.zqyk.response.applicationAfterPartDetailsParams.applicationAfterPartDetails;
import com.zallelio.zqyk.response.paymentHistogramRequest;
import com.zallelio.zqyk.response.uploadLngAndLatData;
import com.zallelio.zqyk.response.waitDetermineOrderInfoDTOS;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import okhttp3.RequestBody;

/**
 * The builders keep no state between calls and allocate fresh beans every time, so two calls never
 * share payload objects.
 */
public class StrJsonParams {

    Context context;

    /**
     * Stores the activity as this instance's context; every static method here takes any context
     * it needs as a parameter instead.
     */
    public void context(Activity activity){
        this.context = activity;
    }

    /**
     * Resolves the device identifier on every call, which walks the network interfaces, so the
     * login body carries the wlan0 MAC when there is one, otherwise an IPv4 string, or an empty
     * string when neither is found.
     */
    public static String smsLogin(String tel, String code) {
        //动态获取ip/Mac
        String ipadress = getPhoneAddress();
        return JsonMananger.beanToJson(new PublicJsonCodeRequest(new JsonCodeRequest(tel, code, ipadress)));
    }

    /**
     * Wraps only the phone number; UpdateCurrentUserPhoneAndPwd reuses the same GetSmsJsonCode
     * bean through its three-argument constructor.
     */
    public static String getSmsJSon(String phone){
        return JsonMananger.beanToJson(new PublicCodeRequest(new GetSmsJsonCode(phone)));
    }

    /**
     * Password counterpart of smsLogin: same identifier lookup, but the pwd-specific beans carry
     * the password where the SMS login carries the code.
     */
    public static String userLoginJson(String phone, String pwd) {
        //动态获取ip/Mac
        String ipadress = getPhoneAddress();
        return JsonMananger.beanToJson(new PublicJsonPwdCodeRuest(new JsonPwdCodeRuest(phone, pwd, ipadress)));
    }

    /**
     * Wraps an int shop code; GetsalesListByShopId builds an identical body from the same two
     * beans.
     */
    public static String SetMyOneShopAddress(int code) {
        return JsonMananger.beanToJson(new SetShopOnAddressRequest(new SetShopOnAddress(code)));
    }

    /**
     * Phone, code and new password go to the three-argument GetSmsJsonCode constructor in that
     * order; all three are strings, so swapping arguments would put values in the wrong fields
     * without any compile error.
     */
    public static String UpdateCurrentUserPhoneAndPwd(String telep, String code, String strpassword) {
        return JsonMananger.beanToJson(new UpdateUserPassWordTelephoneRequest(new GetSmsJsonCode(telep, code, strpassword)));
    }

    public static String GetALLMyMenuRolesList(String code) {
        return JsonMananger.beanToJson(new PublicDataCodeRequest(new DataCodeRequest(code)));
    }


    /**
     * Uses the String overload of SetDataCodeRequestauth with a fixed "1", while
     * SetSaveOpenBottomMenuList and GetAllIndexRoleFragmentList use the int overload.
     */
    public static String getVersionRenewal() {
        return JsonMananger.beanToJson(new SetDataCodeRequest(new SetDataCodeRequestauth("1")));
    }
    /**
     * For the same code this produces exactly the body GetAllIndexRoleFragmentList produces.
     */
    public static String SetSaveOpenBottomMenuList(int code) {
        return JsonMananger.beanToJson(new SetDataCodeRequest(new SetDataCodeRequestauth(code)));
    }

    /**
     * The caller builds the whole data bean; only the outer wrapper is added here.
     */
    public static String UpdateCustomerProgressRequest(UpdateCustomerProgressRequestData requestData) {
        return JsonMananger.beanToJson(new UpdateCustomerProgressRequest(requestData));
    }

    public static String GetAllIndexRoleFragmentList(int code) {
        return JsonMananger.beanToJson(new SetDataCodeRequest(new SetDataCodeRequestauth(code)));
    }


    public static String GetIndexCautionCount() {
        // Sends an empty-string argument; GetIndexMessage below builds the identical body.
        return JsonMananger.beanToJson(new GetIndexCautionCount(""));
    }

    public static String GetIndexMessage() {
        return JsonMananger.beanToJson(new GetIndexCautionCount(""));
    }

    public static String GetfollowSchedule(int typeid) {
        // Same beans as ClearCautionReadType, so both give the same JSON for the same typeid.
        return JsonMananger.beanToJson(new RequestFollowScheduleData(new RequestFollowSchedule(typeid)));
    }

    public static String ClearCautionReadType(int typeid) {
        // Its output is the body ClearNumberCautionReadType posts.
        return JsonMananger.beanToJson(new RequestFollowScheduleData(new RequestFollowSchedule(typeid)));
    }

    public static String GetindexPerformanc(String typeposition) {
        return JsonMananger.beanToJson(new RequestindexPerformancData(new RequestindexPerformanc(typeposition)));
    }

    public static String GetLatestMessageList(int page, int pagesize) {
        // Paging only: page and pagesize go to MessageDataPage with the flag fixed to true and no
        // filter bean is attached, the same body GetSendMessageIsRusultList builds.
        return JsonMananger.beanToJson(new GetLatestMessageListData(new MessageDataPage(page, true, pagesize)));
    }

    public static String GetLatestDetails(int typeid) {
        return JsonMananger.beanToJson(new MessageDetialDataInfoPage(new MessageDataInfoPage(typeid)));
    }

    public static String GetfollowScheduleList(int page, int pagesize, int infoId) {
        // The next overloads differ only in which MessageData constructor they reach: here an int
        // id alone.
        return JsonMananger.beanToJson(new GetLatestMessageListData(new MessageDataPage(page, true, pagesize), new MessageData(infoId)));
    }

    public static String GetfollowScheduleListDetails(int page, int pagesize, int typeId, String infoId) {
        // With (1, 20, 5, "x") Java resolves to this four-argument overload and MessageData gets
        // the int and the String; with (1, 20, "x") it resolves to the three-argument one below.
        return JsonMananger.beanToJson(new GetLatestMessageListData(new MessageDataPage(page, true, pagesize), new MessageData(typeId, infoId)));
    }

    public static String GetfollowScheduleListDetails(int page, int pagesize, String entitynum) {
        // String-key MessageData; GetdealCountListDetails and getSpecialRoleId build the same body
        // from the same arguments.
        return JsonMananger.beanToJson(new GetLatestMessageListData(new MessageDataPage(page, true, pagesize), new MessageData(entitynum)));
    }

    //===========就是时间 时间时间===========
    public static String paymentHistogramList(String datatme) {
        // The date string passes through unchanged; no parsing or format check happens here.
        return JsonMananger.beanToJson(new paymentHistogramRequest(new paymentHistogramRequest.paymentHistogramData(datatme)));
    }

    //===========就是时间 时间时间===========
    public static String GetpaymentHistogramList(String moth) {
        // One-argument form of the histogram bean, taking the month string alone.
        return JsonMananger.beanToJson(new GetpaymentHistogramListData(new GetpaymentHistogramListData.GetpaymentHistogram(moth)));
    }
    //===========工作单列表===========

    public static String GetworksheetDataList(int tid, String datatme) {
        // Reuses the month histogram bean through its two-argument constructor, passing the date
        // first and tid second, the reverse of this method's parameter order.
        return JsonMananger.beanToJson(new GetpaymentHistogramListData(new GetpaymentHistogramListData.GetpaymentHistogram(datatme, tid)));
    }

    //===========工作单详情===========
    public static String GetworksheetDataListDetails(int page, int pagesize, int orderWorksheetId, String datatme) {
        // The worksheet id and date reach MessageData's (int, String) constructor, the same one
        // the four-argument GetfollowScheduleListDetails uses.
        return JsonMananger.beanToJson(new GetLatestMessageListData(new MessageDataPage(page, true, pagesize), new MessageData(orderWorksheetId, datatme)));
    }

    public static String GetsalesListByShopId(int code) {
        // Identical body to SetMyOneShopAddress for the same code.
        return JsonMananger.beanToJson(new SetShopOnAddressRequest(new SetShopOnAddress(code)));
    }

    public static String AddCallPhoneNumberOrSendMessage(int sellerId, String remarks, String customerId, int callType, String phone) {
        // Forwards five caller values with a fixed 1 in the fourth slot of CallPhoneNumberData's
        // six-argument constructor; remarks and customerId are both strings, so their order must
        // match the constructor.
        return JsonMananger.beanToJson(new AddCallPhoneNumberOrSendMessage(new AddCallPhoneNumberOrSendMessage.CallPhoneNumberData(sellerId, remarks, customerId, 1, callType, phone)));
    }

    public static String AddCallPhoneNumberOrSendMessage1(int customerId, String customerPhone, int customerType) {
        // Four-argument variant: id, phone, the fixed 1, then the customer type.
        return JsonMananger.beanToJson(new AddCallPhoneNumberOrSendMessage(new AddCallPhoneNumberOrSendMessage.CallPhoneNumberData(customerId, customerPhone, 1, customerType)));
    }

    public static String AddSendMessage(int customerId, String customerPhone) {
        // Takes only the customer id and phone from the caller and fixes the two middle values to
        // 3 and 2.
        return JsonMananger.beanToJson(new SendMessageData(new SendMessageData.SendMessageDataInfo(customerId, 3, 2, customerPhone)));
    }

    public static String SaveuploadLngAndLat(String address,String lat,String lng){
        // Arguments pass through in address, lat, lng order; lat and lng stay strings, so no
        // numeric conversion or range check happens here.
        return JsonMananger.beanToJson(new uploadLngAndLatData(new uploadLngAndLatData.uploadLngAndLat(address,lat,lng)));
    }

    public static String GetdealCountListDetails(int page, int pagesize, String entitynum) {
        // Same body as the String-key GetfollowScheduleListDetails overload.
        return JsonMananger.beanToJson(new GetLatestMessageListData(new MessageDataPage(page, true, pagesize), new MessageData(entitynum)));
    }

    public static String getSpecialRoleId(int page, int pagesize, String entitynum) {
        // Same body as GetdealCountListDetails for the same arguments.
        return JsonMananger.beanToJson(new GetLatestMessageListData(new MessageDataPage(page, true, pagesize), new MessageData(entitynum)));
    }

    /*销售订单的入口 订单列表*/
    public static String GetAllDealOrderList(List<MenuAllLeftEntity> entitylist, int page, int pagesize) {
        // Starts from an empty DealOrderData so every filter without a matching entry keeps the
        // bean's default.
        DealOrderData data = new DealOrderData();
        // entitylist must be non-null because size() is called first; the empty branch builds a
        // fresh DealOrderData, which serializes the same as the untouched data.
        if (entitylist.size() > 0) {
            // Each entry's typeid picks one field: 1 resources status, 2 level, 3 fitment status,
            // 4 handle status, 5 sales id, anything else ignored. Duplicate typeids overwrite, so
            // entries (2,3), (5,12), (2,1) send level 1 and salesId 12.
            for (MenuAllLeftEntity entity : entitylist) {
                if (entity.getTypeid() == 1) {
                    data.setResourcesStatus(entity.getTid());
                }
                if (entity.getTypeid() == 4) {
                    data.setHandleStatus(entity.getTid());
                }
                if (entity.getTypeid() == 2) {
                    data.setLevel(entity.getTid());
                }
                if (entity.getTypeid() == 3) {
                    data.setFitmentStatus(entity.getTid());
                }
                if (entity.getTypeid() == 5) {
                    data.setSalesId(entity.getTid());
                }
            }
            return JsonMananger.beanToJson(new DealOrderListDataRequest(data, new MessageDataPage(page, true, pagesize)));
        } else {
            return JsonMananger.beanToJson(new DealOrderListDataRequest(new DealOrderData(), new MessageDataPage(page, true, pagesize)));
        }
    }

    public static String GetsalesAdministrationList(int typeidcheckid, List<MenuAllLeftEntity> entitylist, int page, int pagesize) {
        // typeidcheckid 7 goes into resourcesStatus and any other value into customerStatus before
        // the filters run.
        DealOrderData data = new DealOrderData();
        if (typeidcheckid == 7) {
            data.setResourcesStatus(typeidcheckid);
        } else {
            data.setCustomerStatus(typeidcheckid);
        }
        // A filter entry with typeid 1 overwrites the resourcesStatus set above, so typeidcheckid
        // 7 with entry (1,4) sends 4; both branches then serialize the same data object.
        if (entitylist.size() > 0) {
            for (MenuAllLeftEntity entity : entitylist) {
                if (entity.getTypeid() == 1) {
                    data.setResourcesStatus(entity.getTid());
                }
                if (entity.getTypeid() == 4) {
                    data.setHandleStatus(entity.getTid());
                }
                if (entity.getTypeid() == 2) {
                    data.setLevel(entity.getTid());
                }
                if (entity.getTypeid() == 3) {
                    data.setFitmentStatus(entity.getTid());
                }
                if (entity.getTypeid() == 5) {
                    data.setSalesId(entity.getTid());
                }
            }
            return JsonMananger.beanToJson(new DealOrderListDataRequest(data, new MessageDataPage(page, true, pagesize)));
        } else {
            return JsonMananger.beanToJson(new DealOrderListDataRequest(data, new MessageDataPage(page, true, pagesize)));
        }
    }

    public static String GetWriteFollowUpCustomerSelectList(int typeidcheckid, String info, int page, int pagesize) {
        // Sets customer status and a free-text info term; no filter list is applied, unlike
        // GetsalesAdministrationList.
        DealOrderData data = new DealOrderData();
        data.setCustomerStatus(typeidcheckid);
        data.setInfo(info);
        return JsonMananger.beanToJson(new DealOrderListDataRequest(data, new MessageDataPage(page, true, pagesize)));
    }

    public static String AppIntentionGoodsAdd(AppIntentionGoodsAddData params) {
        // EditIntentionGoodsAdd builds the same wrapper from the same bean type, so both produce
        // the same JSON for the same params.
        return JsonMananger.beanToJson(new AppIntentionGoodsAddRequest(params));
    }

    public static String GetsalesAdministrationSelectList(int typeidcheckid, int page, int pagesize) {
        // Customer status only, no search text; GetSelectsalesAdministrationSelectList adds the
        // info term.
        DealOrderData data = new DealOrderData();
        data.setCustomerStatus(typeidcheckid);
        return JsonMananger.beanToJson(new DealOrderListDataRequest(data, new MessageDataPage(page, true, pagesize)));
    }

    public static String GetSelectsalesAdministrationSelectList(int typeidcheckid, String info, int page, int pagesize) {
        // setInfo and setCustomerStatus touch different fields, so their order here does not
        // matter.
        DealOrderData data = new DealOrderData();
        data.setInfo(info);
        data.setCustomerStatus(typeidcheckid);
        return JsonMananger.beanToJson(new DealOrderListDataRequest(data, new MessageDataPage(page, true, pagesize)));
    }

    public static String GetSelectDealOrderList(String text, int page, int pagesize) {
        // The search text goes to DealOrderData's String constructor rather than setInfo; which
        // field it fills is decided inside that bean.
        return JsonMananger.beanToJson(new DealOrderListDataRequest(new DealOrderData(text), new MessageDataPage(page, true, pagesize)));
    }

    public static String GetWorkOrderReminderData(String infoid, int typeid, int page, int pagesize) {
        // Paging here goes into WorkOrderReminder with only page and pagesize, without the true
        // flag the MessageDataPage builders pass.
        return JsonMananger.beanToJson(new WorkOrderReminderDataRequest(new WorkOrderReminderData(infoid, typeid), new WorkOrderReminder(page, pagesize)));
    }

    public static String GetdealOrderDetails(int code) {
        // int overload of DealOrderDetailsData; GetdeliveryAndInstallDetails uses the String
        // overload with a worksheet number.
        return JsonMananger.beanToJson(new DealOrderDetailsDataRequest(new DealOrderDetailsData(code)));
    }

    public static String AddCustomerProductsOrderDetails(List<AccessorySitesFiles> accessorySites,String imgs, int id,List<Integer> removeAccessoryIds) {
        // Attachment list, image string, record id and the ids to remove reach AddDetails in that
        // constructor order.
        return JsonMananger.beanToJson(new AddCustomerProductsOrderDetails(new AddDetails(accessorySites,imgs,id,removeAccessoryIds)));
    }

    public static String GetdeliveryAndInstallDetails(String orderWorksheetNo) {
        return JsonMananger.beanToJson(new DealOrderDetailsDataRequest(new DealOrderDetailsData(orderWorksheetNo)));
    }

    public static String AdddeliveryOrInstallFinish(deliveryOrInstallFinishParamsData params) {
        return JsonMananger.beanToJson(new deliveryOrInstallFinishParams(params));
    }

    public static String GetafterPartDetails(int params) {
        // With a single int RequestafterPartDetails carries only the id; AddafterFinish uses the
        // three-argument form.
        return JsonMananger.beanToJson(new RequestafterPartDetailsParams(new RequestafterPartDetails(params)));
    }

    public static String AddafterFinish(String img, String detailsImage, int typeid) {
        // typeid moves to the front to match the constructor, followed by the two image strings in
        // the same order as the parameters.
        return JsonMananger.beanToJson(new RequestafterPartDetailsParams(new RequestafterPartDetails(typeid, img, detailsImage)));
    }

    public static String GetafterHandleDetails(int params) {
        // One-argument form carrying only the id, mirroring GetafterPartDetails.
        return JsonMananger.beanToJson(new RequestHandleRemarksParams(new RequestHandleRemarks(params)));
    }

    public static String AddafterHandleFinish(String img, String detailsImage, int typeid) {
        // Same reordering as AddafterFinish: typeid first, then img and detailsImage.
        return JsonMananger.beanToJson(new RequestHandleRemarksParams(new RequestHandleRemarks(typeid, img, detailsImage)));
    }


    public static String ApplicationAfterPart(String imgs, String faultImgs, int typeid) {
        // typeid again moves ahead of the two image strings to match applicationAfterPartDetails'
        // constructor.
        return JsonMananger.beanToJson(new applicationAfterPartDetailsParams(new applicationAfterPartDetails(typeid, imgs, faultImgs)));
    }


    public static String AddRobbingCustomers(List<String> customerIds) {
        // The customer id strings go into RobbingCustomersData as the caller's list.
        return JsonMananger.beanToJson(new RobbingCustomersRequestData(new RobbingCustomersData(customerIds)));
    }

    public static String GetAllShopSalesList(String code) {
        // The shop code stays a string here, whereas GetsalesListByShopId takes an int.
        return JsonMananger.beanToJson(new SalesListRequestData(new SalesListData(code)));
    }

    public static String AddwriteFollowUp(WriteFollowUpData params) {
        return JsonMananger.beanToJson(new WriteFollowUpRequestData(params));
    }

    public static String EditIntentionGoodsAdd(AppIntentionGoodsAddData params) {
        return JsonMananger.beanToJson(new AppIntentionGoodsAddRequest(params));
    }


    public static String GetIntentionOrderList(List<MenuAllLeftEntity> entitylist, int page, int pagesize) {
        // Same typeid-to-field mapping as GetAllDealOrderList, but with one return after the loop:
        // an empty list leaves data untouched, giving the same JSON as that method's empty branch.
        DealOrderData data = new DealOrderData();
        if (entitylist.size() > 0) {
            for (MenuAllLeftEntity entity : entitylist) {
                if (entity.getTypeid() == 1) {
                    data.setResourcesStatus(entity.getTid());
                }
                if (entity.getTypeid() == 4) {
                    data.setHandleStatus(entity.getTid());
                }
                if (entity.getTypeid() == 2) {
                    data.setLevel(entity.getTid());
                }
                if (entity.getTypeid() == 3) {
                    data.setFitmentStatus(entity.getTid());
                }
                if (entity.getTypeid() == 5) {
                    data.setSalesId(entity.getTid());
                }
            }
        }
        return JsonMananger.beanToJson(new DealOrderListDataRequest(data, new MessageDataPage(page, true, pagesize)));
    }


    public static String GetIntentionOrderSelectList(String info, int page, int pagesize) {
        // Text search only; no filters or status are set, so everything else keeps the bean
        // defaults.
        DealOrderData data = new DealOrderData();
        data.setInfo(info);
        return JsonMananger.beanToJson(new DealOrderListDataRequest(data, new MessageDataPage(page, true, pagesize)));
    }

    //===========意向商品列表详情===========
    public static String GetCustomerDetailsintentionGoodsList(int code) {
        // No paging; the overload near the end adds a MessageDataPage.
        return JsonMananger.beanToJson(new customerDetailsRequestData(new customerDetailsRequest(code)));
    }

    //===========提交订单列表===========
    public static String UpSavecustomerDetailsRequestData(int customerType, String noting, int type, List<waitDetermineOrderInfoDTOS> list) {
        // Arguments reach the bean in a different order from the parameters: customerType, type,
        // noting, then the list.
        return JsonMananger.beanToJson(new UpSavecustomerDetailsRequestData(new UpSavecustomerDetailsRequest(customerType, type, noting, list)));
    }
    //===========提交意向商品列表===========
    public static String intentionGoodsAdd(int code,List<Integer>typeid) {
        // (int, List<Integer>) overload of UpSavecustomerDetailsRequest, sharing the outer wrapper
        // with the order submission above and applicationInvalid below.
        return JsonMananger.beanToJson(new UpSavecustomerDetailsRequestData(new UpSavecustomerDetailsRequest(code, typeid)));
    }
    //审批作废
    public static String applicationInvalid(int typeid,String textcheck) {
        // (int, String) overload: the id and the review text.
        return JsonMananger.beanToJson(new UpSavecustomerDetailsRequestData(new UpSavecustomerDetailsRequest(typeid, textcheck)));
    }

    //===========库存预警===========
    public static String GetStockEarlyWarningList(String quantity, int page, int pagesize) {
        // The quantity stays a string inside SelectDealOrderData, paired with the usual page bean.
        return JsonMananger.beanToJson(new StockEarlyWarningDataRequest(new SelectDealOrderData(quantity), new MessageDataPage(page, true, pagesize)));
    }

    //===========意向商品移出===========
    public static String GetdeleteIntentionGoods(int code) {
        // Wraps one int id for removal.
        return JsonMananger.beanToJson(new deleteIntentionGoodsResquest(new deleteIntentionGoodsData(code)));
    }

    //===========添加客户===========
    public static String getAddCustomerDetails(AddCustomerDetailsData params) {
        // Rebuilds the payload from nine getter values in the constructor's positional order
        // instead of serializing params itself, so a new field on the bean reaches the JSON only
        // if it is also passed here.
        return JsonMananger.beanToJson(new AddCustomerDetailsRequestData(
                new AddCustomerDetailsData(params.getAddress(),
                        params.getCustomerName(),
                        params.getFitmentStatus(),
                        params.getHandleStatus(),
                        params.getLevel(),
                        params.getNextHandleTime(),
                        params.getPhone(),
                        params.getRemarks(),
                        params.getResourcesStatus())));
    }
    //===========修改客户===========
    public static String UpdateCustomerSaleIdDetails(UpdateCustomerDetailsData params) {
        // Same rebuild as getAddCustomerDetails with customerId first and salesId last, eleven
        // values in all; the rebuilt object is the same type as params.
        return JsonMananger.beanToJson(new UpdateCustomerDetailsDataRequest(
                new UpdateCustomerDetailsData(params.getCustomerId(),
                        params.getAddress(),
                        params.getCustomerName(),
                        params.getFitmentStatus(),
                        params.getHandleStatus(),
                        params.getLevel(),
                        params.getNextHandleTime(),
                        params.getPhone(),
                        params.getRemarks(),
                        params.getResourcesStatus(),
                        params.getSalesId())));
    }

    //===========添加该用户至某销售员===========
    public static String getAddCustomerSaleIdDetails(AddCustomerDetailsDataSale params) {
        // Ten values: the customer fields plus salesId, wrapped by
        // AddCustomerDetailsDataSaleResponse.
        return JsonMananger.beanToJson(new AddCustomerDetailsDataSaleResponse(
                new AddCustomerDetailsDataSale(params.getAddress(),
                        params.getCustomerName(),
                        params.getFitmentStatus(),
                        params.getHandleStatus(),
                        params.getLevel(),
                        params.getNextHandleTime(),
                        params.getPhone(),
                        params.getRemarks(),
                        params.getResourcesStatus(),
                        params.getSalesId())));
    }

    //===========批量转移===========
    public static String ChangerBatchTransferData(List<Integer> list, String text, int code) {
        // The ids to move, a text note and a code, in the constructor's order.
        return JsonMananger.beanToJson(new ChangerBatchTransferRequest(new ChangerBatchTransferData(list, text, code)));
    }

//===========添加反馈===========

    public static String AddFeedback(String emailtxet) {
        // Wraps the single feedback string.
        return JsonMananger.beanToJson(new AddFeedbackRequestData(new AddFeedbackData(emailtxet)));
    }

    public static String GetnameOrModelOrRuleByLike(NameOrModelOrRuleByLikeRequestData emailInfo) {
        // The query bean arrives prebuilt; only the wrapper is added.
        return JsonMananger.beanToJson(new NameOrModelOrRuleByLikeRequest(emailInfo));
    }

    public static String GetSendMessageIsRusultList(int page, int pagesize) {
        // Paging-only body, identical to GetLatestMessageList for the same arguments.
        return JsonMananger.beanToJson(new GetLatestMessageListData(new MessageDataPage(page, true, pagesize)));
    }

    public static String GetSendMessageIsRusultListDetails(int code) {
        // Wraps one message id for the detail lookup.
        return JsonMananger.beanToJson(new AppMyMessageDetails(new AppMyMessageDetailsData(code)));
    }

    //===========意向商品列表详情===========
    public static String GetCustomerDetailsintentionGoodsList(int code, int pagenum, int pagesize) {
        // Paged overload of the intention goods list; pagenum becomes the MessageDataPage page
        // number.
        return JsonMananger.beanToJson(new customerDetailsRequestData(new customerDetailsRequest(code), new MessageDataPage(pagenum, true, pagesize)));
    }


    public static String getPhoneAddress() {
        String ipadress;
        // The MAC wins whenever getNewMac returns non-null; otherwise the first non-loopback IPv4
        // or an empty string is used, so the result is never null.
        String macadress = getNewMac();
        if (macadress != null) {
            ipadress = macadress;
        } else {
            ipadress = getLocalIpAddress();
        }
        return ipadress;
    }

    public static String getNewMac() {
        try {
            // Collections.list turns the enumeration into a list the for-each can walk; only an
            // interface named wlan0, compared case-insensitively, is examined.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 without a hardware address ends the search with null rather than moving
                // on, and getPhoneAddress then falls back to the IP.
                if (macBytes == null) {
                    return null;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon; %02X prints a
                    // negative byte as its unsigned value, so bytes 0x02 and 0xAB build "02:AB:".
                    mac.append(String.format("%02X:",b));
                }
                // Drops the trailing colon, turning "02:AB:" into "02:AB"; the length check skips
                // this for a zero-length address, which leaves an empty string.
                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Exception e) {
            // Any exception is printed and the method falls through to return null, so callers use
            // the IP instead.
            e.printStackTrace();
        }
        // Also reached when no interface is named wlan0.
        return null;
    }

    public static String getLocalIpAddress() {
        try {
            // Interfaces and their addresses are scanned in enumeration order and the first
            // non-loopback IPv4 wins, so with several active interfaces the result depends on that
            // order; IPv6 addresses are skipped.
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    if (!ip.isLoopbackAddress() && ip instanceof Inet4Address) {
                        return ip.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("get IpAddress fail", ex.toString());
            // Failure yields an empty string rather than null, matching the not-found return
            // below.
            return "";
        }
        return "";
    }


    //清除提醒的已读状态
    public static void ClearNumberCautionReadType(int quantity, final Context context) {
        // Reuses ClearCautionReadType for the body, so quantity fills the RequestFollowSchedule
        // field.
        String json = ClearCautionReadType(quantity);
        RequestBody body = RequestBody.create(Utils.JSONMediaType, json);
        // The request is tagged with the caller's context and sends the token cached under "token"
        // as a Bearer Authorization header, plus a dispatch header set to android.
        PostRequest postRequest = OkGo.<String>post("https://www.app-service.example/apis/Store/index/cautionRead.do")//
                .tag(context)//
                .upRequestBody(body)
                .headers("Authorization", "Bearer " + ACache.get(context).getAsString("token"))
                .headers("dispatch", "android");
        // execute runs asynchronously, so this method returns before either callback fires.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("EasyHttpActivity", "response:" + response.body());
                Log.e("JSON onSuccess", String.valueOf(response != null ? response.body() : null));
                // The body is parsed with fastjson and status is compared as the string "0"; any
                // other status shows the server's msg field as a short toast.
                JSONObject objall = JSON.parseObject(String.valueOf(response != null ? response.body() : null));
                if (objall.getString("status").equals("0")) {
                    String codeId = objall.getString("data");
                } else {
                    Toast.makeText(context, objall.getString("msg"), Toast.LENGTH_SHORT).show();
                }

            }

            /*
              * 网络请求失败
              */
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network or HTTP failures only show a fixed toast after the default handling;
                // nothing is retried.
                Toast.makeText(context, "网络请求异常", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
