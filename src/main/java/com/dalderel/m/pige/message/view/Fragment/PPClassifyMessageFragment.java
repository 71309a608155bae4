/*
 * Lists the messages of one message type and acts on taps on them. onCreateView reads the type
 * from the arguments, and refreshData asks a PPMessageController to load the list. The controller
 * calls back resetRecyclerView, which stores the list in mDataList and installs a
 * ClassifyMessageAdapter that reports taps to onItemClick. A tap on the delete action asks for
 * confirmation in a dialog and removes the row once the server accepts. Any other tap marks an
 * unread message read and opens a screen chosen by message type and classify code, mostly keyed by
 * the message's bizKey.
 */
package com.dalderel.m.pige.message.view.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.internal.LinkedTreeMap;
import com.loopj.android.http.RequestParams;
import com.dalderel.m.pige.PPApplication;
import com.dalderel.m.pige.R;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationActivity;
import com.dalderel.m.pige.authentication.companyAuthentication.CompanyAuthenticationDetailInfoActivity;
import com.dalderel.m.pige.authentication.personalAuthentication.PersonalAuthenticationActivity;
import com.dalderel.m.pige.authentication.personalAuthentication.PersonalAuthenticationDetailInfoActivity;
import com.dalderel.m.pige.base.view.PPBaseFragment;
import com.dalderel.m.pige.buyInfoDetail.view.activity.PPBuyDetailInfoActivity;
import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.common.IF.ItemClickProxy;
import com.dalderel.m.pige.common.customView.CustomAlertDialog;
import com.dalderel.m.pige.common.http.NetUtil;
import com.dalderel.m.pige.common.utils.CommonUtil;
import com.dalderel.m.pige.common.utils.PrefUtil;
import com.dalderel.m.pige.main.Model.PPStockInfo;
import com.dalderel.m.pige.main.Model.PPVendorInfo;
import com.dalderel.m.pige.main.view.activity.PPUserInfoActivity;
import com.dalderel.m.pige.message.adapter.ClassifyMessageAdapter;
import com.dalderel.m.pige.message.controller.PPMessageController;
import com.dalderel.m.pige.message.model.PPMessageDetailInfo;
import com.dalderel.m.pige.order.view.activity.BuyerSampleOrderDetailActivity;
import com.dalderel.m.pige.order.view.activity.PPOrderDetailActivity;
import com.dalderel.m.pige.order.view.activity.SellerSampleOrderDetailActivity;
import com.dalderel.m.pige.stockInfo.view.activity.PPStockDetailInfoActivity;
import com.dalderel.m.pige.textureSearch.view.activity.ShopSearchActivityNew;
import com.dalderel.m.pige.userInfoManage.view.activity.UserStockActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserTextureActivity;
import com.dalderel.m.pige.userInfoManage.view.activity.UserVendorActivity;
import com.dalderel.m.pige.vendorInfo.view.activity.PPVendorDetailInfoActivity;
import com.dalderel.m.pige.webview.view.WebViewActivity;
import com.wang.avi.AVLoadingIndicatorView;

import java.math.BigDecimal;
import java.util.List;

public class PPClassifyMessageFragment extends PPBaseFragment implements ItemClickProxy {

    /**
     * Bundle key for the message type given to newInstance; onCreateView reads it with -1 as the
     * default when absent.
     */
    public static String MESSAGE_TYPE = "messageType";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The list shown by the current adapter. onItemClick looks rows up in it by adapter position,
     * and the delete callback removes from it before notifying madapter.
     */
    public List<PPMessageDetailInfo> mDataList;
    /**
     * Kept so the network callbacks can notify whichever adapter is installed when they run.
     */
    RecyclerView.Adapter madapter;
    /**
     * Type of message this fragment lists. It is sent as the "messageType" request parameter and
     * picks the branch in onItemClick's switch.
     */
    private int messageType;

    /**
     * Public because PPMessageController shows and hides it around requestClassifyMessages.
     */
    @BindView(R.id.aVLoadingIndicatorView)
    public AVLoadingIndicatorView aVLoadingIndicatorView;

    /**
     * args should carry the type under MESSAGE_TYPE. onCreateView calls getArguments() without a
     * null check, so a fragment created without arguments fails there.
     */
    public static PPClassifyMessageFragment newInstance(Bundle args) {
        PPClassifyMessageFragment fragment = new PPClassifyMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_classify_message, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageType = getArguments().getInt(MESSAGE_TYPE, -1);

        recyclerView.setLayoutManager(mLayoutManager);
        refreshData();
        return rootView;
    }

    private void refreshData() {
        // A new controller is built on each call with this fragment, which sets the controller's
        // fragment reference that requestClassifyMessages needs.
        PPMessageController controller = new PPMessageController(this);
        RequestParams params = new RequestParams();
        params.put("messageType", messageType);
        controller.requestClassifyMessages(params);
    }

    /**
     * Each load replaces the adapter outright rather than updating the old one, so positions from
     * before a reload no longer match mDataList.
     */
    public void resetRecyclerView(List<PPMessageDetailInfo> data) {
        mDataList = data;
        ClassifyMessageAdapter adapter = new ClassifyMessageAdapter(getContext(), data);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        madapter = adapter;
    }


    @Override
    public void onItemClick(final RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes the holder comes from ClassifyMessageAdapter. Its action type tells a
        // tap on the delete control apart from a tap on the row.
        final ClassifyMessageAdapter.MsgAdapterViewHolder viewHolder = (ClassifyMessageAdapter.MsgAdapterViewHolder) holder;
        final PPMessageDetailInfo messageDetailInfo = mDataList.get(position);
        if (viewHolder.getActionType() == ClassifyMessageAdapter.ACTION_TYPE_DELETE) {
            CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity(),
                    "真的要删除吗?", "取消", "确定", true, false, "");
            alertDialog.setOnClickYesListener(new CustomAlertDialog.OnClickYesListener() {
                @Override
                public void doConfirm() {
                    // The message object, not its position, is captured, so the callback can find
                    // its row again even if rows shifted while the dialog or request was pending.
                    new PPMessageController(PPClassifyMessageFragment.this).deleteMessages(messageDetailInfo.getKeys(), new NetUtil.RequestCallBack() {
                        @Override
                        public void onCallBack(boolean result, String response) {
                            if (NetUtil.requestSuccess(response, "删除消息失败，请稍候重试")) {
                                // The row is removed locally only after the server accepts the
                                // delete. It is removed at the current position of the deleted
                                // message.
                                int index = mDataList.indexOf(messageDetailInfo);
                                // indexOf gives -1 when the message is no longer in mDataList, for
                                // example after a reload replaced the list, and then nothing is
                                // removed. Deleting the third of five rows removes index 2,
                                // leaving four, and tells the adapter that only item 2 went away.
                                if (index >= 0) {
                                    mDataList.remove(index);
                                    madapter.notifyItemRemoved(index);
                                }
                            }
                        }

                        @Override
                        public void onFinishCallBack() {

                        }
                    });
                }
            });
            alertDialog.show();
        } else {
            // Only unread messages send a read request. The navigation below does not wait for
            // this request.
            if (messageDetailInfo.getIsRead() == CodeBook.IsRead.ISREAD_NO) {
                PPMessageController controller = new PPMessageController(this);
                RequestParams params = new RequestParams();
                params.put("messageId", messageDetailInfo.getKeys());
                controller.readMessagesOneByOne(params, new NetUtil.RequestCallBack() {
                    @Override
                    public void onCallBack(boolean result, String response) {
                        // Only the callback's result flag is checked here, unlike the delete path,
                        // which checks the response with NetUtil.requestSuccess.
                        if (result) {
                            messageDetailInfo.setIsRead(CodeBook.IsRead.ISREAD_YES);
                            // position is the one captured at tap time. The local flag is updated
                            // first so the redrawn row shows as read.
                            madapter.notifyItemChanged(position);
                            // Makes PPMessageActivityFragment reload its list on its next
                            // onResume.
                            PrefUtil.write("updateUserMessage", true);
                            // Keeps the login user's unread count from going negative: a count of
                            // 3 becomes 2, while a count of 0 gives -1 and is left unchanged.
                            if (PPApplication.app().getLoginUser().getUserNotReadMessageCount() - 1 >= 0){
                                PPApplication.app().getLoginUser().setUserNotReadMessageCount(PPApplication.app().getLoginUser().getUserNotReadMessageCount() - 1);
                            }
                        }
                    }

                    @Override
                    public void onFinishCallBack() {

                    }
                });
            }
            // Gson turns an untyped JSON object into a LinkedTreeMap, so navigation happens only
            // when the business data is such a map; otherwise the tap opens nothing.
            if (messageDetailInfo.getCustomContentInfo().getMessageBusinessData() instanceof LinkedTreeMap) {
                LinkedTreeMap messageBusinessData = (LinkedTreeMap) messageDetailInfo.getCustomContentInfo().getMessageBusinessData();
                int businessType = messageDetailInfo.getMessageClassify();
                Intent intent = null;
                // The branch is chosen by the fragment's messageType, not by the message's own
                // type. Within a branch, businessType (the message's classify code) picks the
                // target.
                switch (messageType) {
                    // System messages use no bizKey. Each classify code listed here maps to a
                    // fixed screen, and a code not listed opens nothing.
                    case CodeBook.MessageType.SYS:
                        if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_CHECK_USER_AUTH_INFO) {
                            // A buyer with no company name set goes to personal authentication.
                            // Any other user, including a buyer with a company, goes to company
                            // authentication.
                            if (CommonUtil.getLoginUserType() == CodeBook.UserType.Buyer && TextUtils.isEmpty(PPApplication.app().getLoginUser().getCompany())) {
                                intent = new Intent(getActivity(), PersonalAuthenticationActivity.class);
                            } else {
                                intent = new Intent(getActivity(), CompanyAuthenticationActivity.class);
                            }
                            startActivity(intent);
                        } else if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_REAL_NAMW_CHECK_FAIL){
                            intent = new Intent(getActivity(), PersonalAuthenticationActivity.class);
                            getActivity().startActivity(intent);
                        } else if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_COMPANY_CHECK_SUCCESS){
                            intent = new Intent(getActivity(), CompanyAuthenticationDetailInfoActivity.class);
                            getActivity().startActivity(intent);
                        } else if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_REAL_NAMW_CHECK_SUCCESS){
                            intent = new Intent(getActivity(), PersonalAuthenticationDetailInfoActivity.class);
                            getActivity().startActivity(intent);
                        } else if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_FREE_PHOTO_COMPLETED){
                            intent = new Intent(getActivity(), UserVendorActivity.class);
                            getActivity().startActivity(intent);
                        } else if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_GET_FREE_UPLOAD_SERVICE){
                            intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("isShowBack", true);
                            // The page address carries the login user's key as the userKey query
                            // parameter.
                            intent.putExtra("WebViewActivity_URL", "https://user.shop.example:443/app/html/awards/awards_mfccp.html?&userKey=" + PPApplication.app().getLoginUser().getKeys() + "&awardType=1&awardStatus=1");
                            getActivity().startActivity(intent);
                        } else if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_SHOP_SORT_CHANGED_TIPS){
                            Intent intent1 = new Intent(getActivity(), ShopSearchActivityNew.class);
                            intent1.putExtra("entranceType", 2);
                            // Vendors and manufacturers get different entranceParams values, and
                            // any other user type gets none.
                            if (CommonUtil.getLoginUserType() == CodeBook.UserType.Vendor) {
                                intent1.putExtra("entranceParams",3);
                            } else if (CommonUtil.getLoginUserType() == CodeBook.UserType.Manufacturer){
                                intent1.putExtra("entranceParams",2);
                            }
                            startActivity(intent1);
                        } else if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_CHECK_USER_BASE_INFO || businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_LIMIT_FUNCIION_CHECK_SUCCESS){
                            intent = new Intent(getActivity(), PPUserInfoActivity.class);
                            intent.putExtra("userInfo", PPApplication.app().getLoginUser());
                            getActivity().startActivity(intent);
                        }
                        break;
                    case CodeBook.MessageType.BUY:
                    // BUY and ACCEPT_BAOJIA fall through to the same buy detail screen.
                    case CodeBook.MessageType.ACCEPT_BAOJIA:
                        intent = new Intent(getContext(), PPBuyDetailInfoActivity.class);
                        // Under Gson's default number handling, bizKey comes out of the map as a
                        // Double, so toString can give "123.0" or "1.2345E7". BigDecimal parses
                        // either form, stripTrailingZeros drops the fraction zeros, and
                        // toPlainString avoids exponent form, giving "123" and "12345000" (and
                        // "100" rather than "1E+2" for 100.0). A key with a real fraction such as
                        // 12.5 stays "12.5" and Integer.valueOf throws NumberFormatException; a
                        // missing bizKey fails at toString.
                        intent.putExtra("buyInfo_key", Integer.valueOf(new BigDecimal(messageBusinessData.get("bizKey").toString()).stripTrailingZeros().toPlainString()));
                        startActivity(intent);
                        break;
                    case CodeBook.MessageType.ORDER:
                        intent = new Intent(getContext(), PPOrderDetailActivity.class);
                        // Only these three classify codes set isShowCustomer to true; every other
                        // order message sets it to false.
                        if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_SELL_SERVICE ||
                                businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_ORDER_SELLER_AGREE_SERVICE ||
                                businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_ORDER_SELLER_REFUSE_SERVICE) {
                            intent.putExtra("isShowCustomer", true);
                        } else {
                            intent.putExtra("isShowCustomer", false);
                        }
                        intent.putExtra("orderKeys", Integer.valueOf(new BigDecimal(messageBusinessData.get("bizKey").toString()).stripTrailingZeros().toPlainString()));
                        startActivity(intent);
                        break;
                    case CodeBook.MessageType.STOCK:
                        // MESSAGECLASSIFY_STOCK_NOT_PASS opens UserStockActivity with stock_verify
                        // 2. Any other stock message opens the detail screen for a PPStockInfo
                        // that has only its key set.
                        if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_STOCK_NOT_PASS){
                            intent = new Intent(getActivity(), UserStockActivity.class);
                            intent.putExtra("stock_verify", 2);
                            startActivity(intent);
                        } else {
                            PPStockInfo ppStockInfo = new PPStockInfo();
                            ppStockInfo.setKeys(Integer.parseInt(new BigDecimal(messageBusinessData.get("bizKey").toString()).stripTrailingZeros().toPlainString()));
                            intent = new Intent(getContext(), PPStockDetailInfoActivity.class);
                            intent.putExtra(PPStockInfo.class.getName(), ppStockInfo);
                            startActivity(intent);
                        }
                        break;
                    case CodeBook.MessageType.VENDOR:
                        // Same split as the stock branch: the not-pass code opens
                        // UserVendorActivity, and anything else opens vendor detail for a
                        // PPVendorInfo holding only its key.
                        if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_VENDOR_NOT_PASS){
                            intent = new Intent(getActivity(), UserVendorActivity.class);
                            intent.putExtra("vendor_verify", 2);
                            startActivity(intent);
                        } else {
                            PPVendorInfo ppVendorInfo = new PPVendorInfo();
                            ppVendorInfo.setKeys(Integer.parseInt(new BigDecimal(messageBusinessData.get("bizKey").toString()).stripTrailingZeros().toPlainString()));
                            intent = new Intent(getContext(), PPVendorDetailInfoActivity.class);
                            intent.putExtra(PPVendorInfo.class.getName(), ppVendorInfo);
                            startActivity(intent);
                        }
                        break;
                    case CodeBook.MessageType.TEXTURE:
                        // Only the not-pass code opens a screen; other texture messages open
                        // nothing.
                        if (businessType == CodeBook.MessageClassify.MESSAGECLASSIFY_TEXTURE_NOT_PASS){
                            intent = new Intent(getActivity(), UserTextureActivity.class);
                            intent.putExtra("texture_verify", CodeBook.TextureStatus.VERIFY_FAILED);
                            startActivity(intent);
                        }
                        break;
                    case CodeBook.MessageType.SAMPLE_ORDER:
                        // msgType is the same classify code as businessType. The two BUY_ codes
                        // open the buyer detail screen and the five SELL_ codes the seller one;
                        // any other code leaves intent null and the check below skips navigation.
                        int msgType = messageDetailInfo.getMessageClassify();
                        switch (msgType) {
                            case CodeBook.MessageClassify.MESSAGECLASSIFY_BUY_SAMPLE_RECEIVE:
                            case CodeBook.MessageClassify.MESSAGECLASSIFY_BUY_SAMPLE_CLOSE:
                                intent = new Intent(getContext(), BuyerSampleOrderDetailActivity.class);
                                break;
                            case CodeBook.MessageClassify.MESSAGECLASSIFY_SELL_ATTETION_SAMPLE_ORDER:
                            case CodeBook.MessageClassify.MESSAGECLASSIFY_SELL_SAMPLE_SEND:
                            case CodeBook.MessageClassify.MESSAGECLASSIFY_SELL_SAMPLE_FINISH:
                            case CodeBook.MessageClassify.MESSAGECLASSIFY_SELL_NOT_HANDLE_4D:
                            case CodeBook.MessageClassify.MESSAGECLASSIFY_SELL_NOT_HANDLE_6D:
                                intent = new Intent(getContext(), SellerSampleOrderDetailActivity.class);
                                break;
                            default:
                                break;
                        }
                        if(intent != null) {
                            intent.putExtra("sampleOrderKey", Integer.valueOf(new BigDecimal(messageBusinessData.get("bizKey").toString()).stripTrailingZeros().toPlainString()));
                            getContext().startActivity(intent);
                        }
                        break;
                    // Any other message type opens nothing.
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The binding's unbind clears recyclerView and aVLoadingIndicatorView; a second unbind
        // would throw IllegalStateException.
        super.onDestroyView();
        unbinder.unbind();
    }
}
