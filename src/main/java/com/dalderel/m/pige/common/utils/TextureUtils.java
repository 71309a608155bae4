/*
 * Fills detail TextViews from one UserCustomizationParamInfo, with one method per field, each
 * adding its own unit or label text. Numeric fields appear only when above zero, with BigDecimal
 * values compared through BigDecimalUtils. Most methods clear the view to "" otherwise, so a
 * reused view does not keep an earlier value. ID-string fields are turned into names by
 * CommonUtil.getCategoryNamesByIds, joined with "、". setQidingView has no else branch, and
 * setMemoView copies the memo without any check.
 */
package com.dalderel.m.pige.common.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.dalderel.m.pige.common.CodeBook;
import com.dalderel.m.pige.main.Model.UserCustomizationParamInfo;

import java.math.BigDecimal;

/**
 * 把定制参数设置到对应的TextView上显示
 *
 */
public class TextureUtils {
    public static void setQidingView(TextView qiDingCountText, UserCustomizationParamInfo info) {
        // A null or non-positive count leaves the view's existing text in place. The unit label is
        // looked up in CodeBook.LengthUnit with getQiDingUnit() as the key.
        if (info.getQiDingCount() != null && info.getQiDingCount() > 0) {
            qiDingCountText.setText(info.getQiDingCount() + CodeBook.LengthUnit.get(info.getQiDingUnit()));
        }
    }

    public static void setBreadthView(TextView layoutBreadthTV, UserCustomizationParamInfo info ) {
        if (info.getMaxBreadth() != null && BigDecimalUtils.compare(info.getMaxBreadth(), BigDecimal.ZERO) > 0) {
            // String concatenation keeps the BigDecimal scale, so a breadth of 150.0 shows as
            // "150.0厘米".
            layoutBreadthTV.setText(info.getMaxBreadth() + "厘米");
        } else {
            layoutBreadthTV.setText("");
        }
    }

    public static void setBoliView(TextView layoutBoliTV, UserCustomizationParamInfo info ){
        // Same rule as setBreadthView, followed by the per-3-cm strength unit.
        if (info.getMaxBoliStrenth() != null && BigDecimalUtils.compare(info.getMaxBoliStrenth(), BigDecimal.ZERO) > 0) {
            layoutBoliTV.setText(info.getMaxBoliStrenth() + "公斤/3厘米");
        } else {
            layoutBoliTV.setText("");
        }

    }

    public static void setQuzheView(TextView layoutQuzhexingTV, UserCustomizationParamInfo info){
        // When both counts are above zero, both readings appear, separated by two spaces: 5000 and
        // 3000 give "5000次 (20℃)  3000次 (-5℃)". Otherwise whichever count is positive is shown
        // alone, or the view is cleared.
        if ((info.getMaxNormalQuZheCount() != null && info.getMaxNormalQuZheCount() > 0)
                && (info.getMaxLowQuZheCount() != null && info.getMaxLowQuZheCount() > 0)) {
            layoutQuzhexingTV.setText(info.getMaxNormalQuZheCount() + "次 (20℃)  " + info.getMaxLowQuZheCount() + "次 (-5℃)");
        } else if (info.getMaxNormalQuZheCount() != null && info.getMaxNormalQuZheCount() > 0) {
            layoutQuzhexingTV.setText(info.getMaxNormalQuZheCount() + "次 (20℃)");
        } else if (info.getMaxLowQuZheCount() != null && info.getMaxLowQuZheCount() > 0) {
            layoutQuzhexingTV.setText(info.getMaxLowQuZheCount() + "次 (-5℃)");
        } else {
            layoutQuzhexingTV.setText("");
        }
    }

    public static void setSelaoduView(TextView layoutSelaos, UserCustomizationParamInfo info) {
        // Dry and wet rub levels follow the same choice as the fold counts: both, either one
        // alone, or an empty view.
        if (BigDecimalUtils.compare(info.getMaxGanCaSeLaoDuLevel(), BigDecimal.ZERO) > 0  &&  BigDecimalUtils.compare(info.getMaxShiCaSeLaoDuLevel(), BigDecimal.ZERO) > 0) {
            layoutSelaos.setText("干擦" + info.getMaxGanCaSeLaoDuLevel() + "级, 湿擦" + info.getMaxShiCaSeLaoDuLevel().toPlainString() + "级");
        } else if(BigDecimalUtils.compare(info.getMaxGanCaSeLaoDuLevel(), BigDecimal.ZERO) > 0){
            layoutSelaos.setText("干擦" + info.getMaxGanCaSeLaoDuLevel().toPlainString() + "级");
        } else if(BigDecimalUtils.compare(info.getMaxShiCaSeLaoDuLevel(), BigDecimal.ZERO) > 0){
            layoutSelaos.setText("湿擦" + info.getMaxShiCaSeLaoDuLevel().toPlainString() + "级");
        } else {
            layoutSelaos.setText("");
        }

    }

    public static void setNaihuangbianView(TextView layoutNaihuangbian, UserCustomizationParamInfo info){
        if (BigDecimalUtils.compare(info.getMaxNaiHuangBianLevel(), BigDecimal.ZERO) > 0) {
            // toPlainString prints the level without exponent notation, so a value of 4E+1 shows
            // as "40级".
            layoutNaihuangbian.setText(info.getMaxNaiHuangBianLevel().toPlainString() + "级");
        } else {
            layoutNaihuangbian.setText("");
        }
    }

    public static void setNaishuijieView(TextView layoutNaishuijiebian, UserCustomizationParamInfo info){
        if (BigDecimalUtils.compare(info.getMaxNaiShuiJieYears(), BigDecimal.ZERO) > 0) {
            layoutNaishuijiebian.setText(info.getMaxNaiShuiJieYears().toPlainString() + "年");
        } else {
            layoutNaishuijiebian.setText("");
        }
    }

    public static void setZuranView(TextView layoutZuran, UserCustomizationParamInfo info){
        if (!TextUtils.isEmpty(info.getDingZuoZuRanStandard())) {
            // The stored ID string and the "、" separator go to CommonUtil.getCategoryNamesByIds; a
            // null or empty string clears the view.
            layoutZuran.setText(CommonUtil.getCategoryNamesByIds(info.getDingZuoZuRanStandard(), "、"));
        } else {
            layoutZuran.setText("");
        }

    }

    public static void setHuanbaoView(TextView layoutHuanbao, UserCustomizationParamInfo info){
        // Same ID-to-name display as setZuranView, for the environmental requirement IDs.
        if (!TextUtils.isEmpty(info.getHuanBaoYaoQiu())) {
            layoutHuanbao.setText(CommonUtil.getCategoryNamesByIds(info.getHuanBaoYaoQiu(), "、"));
        } else {
            layoutHuanbao.setText("");
        }
    }

    public static void setSpecialView(TextView layoutTeshu, UserCustomizationParamInfo info){
        // Same ID-to-name display, for the special IDs.
        if (!TextUtils.isEmpty(info.getSpecialIds())) {
            layoutTeshu.setText(CommonUtil.getCategoryNamesByIds(info.getSpecialIds(), "、"));
        } else {
            layoutTeshu.setText("");
        }
    }

    public static void setMaterialView(TextView layoutMiaoshu, UserCustomizationParamInfo info){
        // Same ID-to-name display, for the material IDs.
        if (!TextUtils.isEmpty(info.getMaterialIds())) {
            layoutMiaoshu.setText(CommonUtil.getCategoryNamesByIds(info.getMaterialIds(), "、"));
        } else {
            layoutMiaoshu.setText("");
        }
    }

    public static void setUseView(TextView layoutShiyongQuyu, UserCustomizationParamInfo info) {
        // Same ID-to-name display, for the use IDs.
        if (!TextUtils.isEmpty(info.getUseIds())) {
            layoutShiyongQuyu.setText(CommonUtil.getCategoryNamesByIds(info.getUseIds(), "、"));
        } else {
            layoutShiyongQuyu.setText("");
        }
    }

    public static void setMemoView(TextView layoutInfo, UserCustomizationParamInfo info) {
        // The memo goes straight to setText, with no empty or null check.
        layoutInfo.setText(info.getMemo());
    }
}
