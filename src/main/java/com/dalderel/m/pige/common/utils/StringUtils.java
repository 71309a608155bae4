/*
 * Holds static string helpers with no state of their own. Area and category IDs become display
 * names through the shared AreaUtils and CategoryUtils lookups. Prices and numbers are formatted
 * for display, and TextView input, ID-card, email and name strings are checked. Bracketed ID
 * strings such as [1][2] are split into arrays and built back. The TextView checks show a toast
 * through MsgUtil when they fail.
 */
package com.dalderel.m.pige.common.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.dalderel.m.pige.common.model.CategoryInfo;
import com.dalderel.m.pige.common.model.SysAreaInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串处理工具类
 *
 */
public final class StringUtils{

	public static String toStr(Object obj) {
		if (obj == null)
			return "";
		else
			return String.valueOf(obj);
	}

	/**
	 * 得到省 市
	 * @param areaCode 传入相应的areaId得到省市
	 * @return
     */
	public static String getAddress(int areaCode){
		String result = "";

		// The first loop finds the entry for areaCode and records its parent's name and key; the
		// second finds that parent's entry and takes the grandparent's name. For X under P under G
		// the result is "G·P". If areaCode matches nothing, cityKey stays 0 and the second loop
		// searches for key 0.
		if (CommonUtil.isEmptyList(AreaUtils.list))
			return result;
		if (areaCode == 0)
			return result;

		int cityKey = 0;
		String cityName = "";
		String areaName = "";
		for (SysAreaInfo sysAreaInfo : AreaUtils.list){
			if (sysAreaInfo.getKeys() == areaCode){
				areaName = AreaUtils.get(sysAreaInfo.getParentId()).getAreaName();
				cityKey = AreaUtils.get(sysAreaInfo.getParentId()).getKeys();
				break;
			}
		}

		for (SysAreaInfo sysAreaInfo : AreaUtils.list){
			if (sysAreaInfo.getKeys() == cityKey){
				cityName = AreaUtils.get(sysAreaInfo.getParentId()).getAreaName();
				break;
			}
		}

		return cityName + "·" + areaName;
	}

	/**
	 * 得到没有·的省市
	 * @param areaCode
	 * @return
     */
	public static String getAddressNoPoint(int areaCode){
		String result = "";

		// Same two-level lookup as getAddress, joined without the separator, giving "GP".
		if (CommonUtil.isEmptyList(AreaUtils.list))
			return result;
		if (areaCode == 0)
			return result;

		int cityKey = 0;
		String cityName = "";
		String areaName = "";
		for (SysAreaInfo sysAreaInfo : AreaUtils.list){
			if (sysAreaInfo.getKeys() == areaCode){
				areaName = AreaUtils.get(sysAreaInfo.getParentId()).getAreaName();
				cityKey = AreaUtils.get(sysAreaInfo.getParentId()).getKeys();
				break;
			}
		}

		for (SysAreaInfo sysAreaInfo : AreaUtils.list){
			if (sysAreaInfo.getKeys() == cityKey){
				cityName = AreaUtils.get(sysAreaInfo.getParentId()).getAreaName();
				break;
			}
		}

		return cityName + areaName;
	}

	public static String getFullAddress(int areaCode){
		if (areaCode == 0)
			return "";
		// Appends the area's own name, so X under P under G gives "G·P·X"; an areaCode unknown to
		// AreaUtils gets only getAddress's result.
		if (AreaUtils.get(areaCode) != null){
			return getAddress(areaCode) + "·"
					+ AreaUtils.get(areaCode).getAreaName();
		}else{
			return getAddress(areaCode);
		}
	}


	/**
	 * 输入框验证
	 * @param inputTxt 待验证的输入框
	 * @param txtInfo 验证不通过时的提示
	 * @return
	 */
	public static boolean checkSingleInputItem(TextView inputTxt, String txtInfo) {
		if (TextUtils.isEmpty(inputTxt.getText())) {
			MsgUtil.toast("请输入"+txtInfo);
			inputTxt.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * 数字输入框验证
	 * @param inputTxt
	 * @param txtInfo
	 * @return
     */
	public static boolean checkNumberAboveZero(TextView inputTxt, String txtInfo) {
		boolean flag = true;
		double maxPrice = 0;
		// Three checks feed one flag: empty text, text that does not parse as a double, and a
		// value not above zero. Unparseable text leaves maxPrice at 0, so "abc" and "-2" end at
		// the same toast; only empty text requests focus.
		if (TextUtils.isEmpty(inputTxt.getText())) {
			inputTxt.requestFocus();
			flag = false;
		}
		if (flag) {
			try {
				maxPrice = Double.parseDouble(inputTxt.getText().toString());
			} catch (NumberFormatException e) {
				flag = false;
			}
		}
		if (maxPrice <= 0) {
			flag = false;
		}
		if (!flag) {
			MsgUtil.toast("请输入正确的"+txtInfo);
			return false;
		}
		return true;
	}
	public static String formatPrice(BigDecimal priceInfo) {

		// compareTo ignores scale, so 0.00 counts as zero and, like null, shows the negotiable
		// text.
		if (priceInfo == null)
		{
			return "面议";

		}
		else if(BigDecimal.ZERO.compareTo(priceInfo) == 0)
		{
			return "面议";
		}
		// The value is converted to float and grouped with one decimal, so 1234.56 becomes
		// "1,234.6".
		return new DecimalFormat("###,##0.0").format(priceInfo.floatValue());
	}

	public static String formatPriceNoComm(BigDecimal priceInfo) {

		// Unlike formatPrice, null gets its own not-set text while zero still gets the negotiable
		// one; there is no grouping, so 1234.56 becomes "1234.6".
		if (priceInfo == null)
		{

			return "未设置";

		} else if(BigDecimal.ZERO.compareTo(priceInfo) == 0) {

			return "面议";

		}
		return new DecimalFormat("#####0.0").format(priceInfo.floatValue());
	}


	/**
	 * 格式化价格
	 * @param priceInfo
	 * @param checked true标示0价格直接显示¥0.0;false标示0价格时显示‘面议’
	 * @return
     */
	public static String formatPrice(BigDecimal priceInfo,boolean checked)
	{
		//当传入price为null时，根据传入的checked判断 true标示显示¥0.0 false标示显示‘面议’
		if(priceInfo == null)
		{
			return checked == true ? "¥0.0" : "面议";
		}
		else if(BigDecimal.ZERO.compareTo(priceInfo) == 0)
		{
			//当价格为0时，根据传入的checked判断 true标示显示¥0.0 false标示显示‘面议’
			return checked == true ? "¥0.0" : "面议";
		}
		else
		{
			//价格不为0时，带千分位保留一位小数显示，eg:¥1,010.0
			return new DecimalFormat("¥##################,##0.0").format(priceInfo.floatValue());
		}
	}

	public static String formatPriceForFutureOrder(BigDecimal priceInfo)
	{
		//当传入price为null时，显示¥0.0
		if(priceInfo == null)
		{
			return  "¥0.0";
		}
		else if(BigDecimal.ZERO.compareTo(priceInfo) == 0)
		{
			//当价格为0时，显示¥0.0
			return  "¥0.0";
		}
		else
		{
			//价格不为0时，带千分位保留一位小数显示，eg:¥1,010.0
			return new DecimalFormat("¥##################,##0.0").format(priceInfo.floatValue());
		}
	}

	/**
	 * 如果精度为0，返回整数，如果有精度，保留一位小数
	 * @param db
	 * @return
     */
	public static String formatDouble(Double db) {

		// db must not be null, since the comparison unboxes it. Whole values skip the pattern and
		// lose grouping: 12000.0 gives "12000" while 12000.5 gives "12,000.5".
		if (db == 0 || db.intValue() == db)
			return String.valueOf(db.intValue());

		String result = new DecimalFormat("##################,##0.0").format(db);

		// Trims trailing zeros, then a bare dot, and stops at the dot: 2.04 formats as "2.0", is
		// cut to "2." and then to "2". The length check keeps at least one character.
		while ((result.endsWith("0") || result.endsWith(".")) && result.length() != 1)
		{
			if (result.endsWith("."))
			{
				result = result.substring(0, result.length() - 1);
				break;
			} else {
				result = result.substring(0, result.length() - 1);
			}
		}
		return result;
	}

	public static String formatFloat(Float db) {

		if (db == 0 || db.intValue() == db)
			return String.valueOf(db.intValue());

		String result = new DecimalFormat("##################,##0.0").format(db);

		while ((result.endsWith("0") || result.endsWith(".")) && result.length() != 1)
		{
			if (result.endsWith("."))
			{
				result = result.substring(0, result.length() - 1);
				break;
			} else {
				result = result.substring(0, result.length() - 1);
			}
		}
		return result;
	}
	public static String formatFloatWithOutCommon(Double db) {

		// Same steps as formatDouble with an ungrouped pattern, so 12000.5 gives "12000.5".
		if (db == 0 || db.intValue() == db)
			return String.valueOf(db.intValue());

		String result = new DecimalFormat("####################0.0").format(db);

		while ((result.endsWith("0") || result.endsWith(".")) && result.length() != 1)
		{
			if (result.endsWith("."))
			{
				result = result.substring(0, result.length() - 1);
				break;
			} else {
				result = result.substring(0, result.length() - 1);
			}
		}
		return result;
	}

	/**
	 * 把 [1][2][4][5] 格式或逗号分隔的字符串拆分为ID数组
	 * @param dbStr
     */
	public static String[] changeDBtoStr(String dbStr) {
		// Null or empty input gives an empty array, not null.
		if(TextUtils.isEmpty(dbStr)) {
			return new String[0];
		}
		// Any "[" selects the bracket form, even with commas present. Splitting "[1][2][4]" on
		// "][" gives "[1", "2", "4]"; the first element loses its leading bracket and the last its
		// trailing one, while a lone "[7]" loses both in one step.
		if(dbStr.indexOf("[") >= 0 )
		{
			String[] id = dbStr.split("\\]\\[");
			if(id.length == 1) {
				id[0] = id[0].substring(1,id[0].length() - 1);
			} else {
				id[0] = id[0].substring(1,id[0].length());
				id[id.length - 1] = id[id.length - 1].substring(0,id[id.length - 1].length() - 1);
			}
			return id;
		}
		// Otherwise commas split the string, and a string with neither form becomes a one-element
		// array.
		if (dbStr.indexOf(",") >= 0){
			return dbStr.split(",");
		} else {
			return new String[]{dbStr};
		}
}
	/**
	 * 把每个ID 加上[] 拼接成 [1][2][4][5] 格式
	 * @return
	 */
	public static String changeStringtoDB(List<String> list){
		StringBuffer buffer = new StringBuffer();
		// Each entry is wrapped as it is, so ["1","2"] gives "[1][2]", which changeDBtoStr reads
		// back; an empty list gives "".
		for (String str:list){
			buffer.append("["+str +"]");
		}
		return buffer.toString();
	}

	/**
	 * 获取显示用的类别名，以逗号分隔
	 * @param sKeys
	 * @return
     */
	public static String getDisplayCatagroyName(String sKeys){
		String result = "";
		if (!TextUtils.isEmpty(sKeys)) {
			String str[] = changeDBtoStr(sKeys);
			StringBuilder builder = new StringBuilder();
			if (str != null && str.length > 0) {
				for (String id : str) {
					// An ID that is not a number, or whose lookup or name call throws, is skipped,
					// so "[3][x]" yields only the name for 3.
					try {
						builder.append(CategoryUtils.get(Integer.valueOf(id)).getCategoryName()).append(",");
					}catch (Exception ex){

					}
				}
			}
			if (builder.length() >0 )
			{
				builder.deleteCharAt(builder.length()-1);
			}
			result = builder.toString();
		}
		return result;
	}


	public static String getDisplayUserName(String keyName,String FullName){
		String result = keyName;
		// keyName wins whenever it is non-empty; FullName is used only when keyName is null or
		// empty, and two empty values give "".
		if (TextUtils.isEmpty(keyName)
				|| TextUtils.isEmpty(FullName))
		{
			if (!TextUtils.isEmpty(keyName)) {
				result = keyName;
			}else if(!TextUtils.isEmpty(FullName)){
				result = FullName;
			}else {
				result = "";
			}
		}
		return result;
	}


	/**
	 * 验证身份证号
	 *
	 * @param card
	 * @return
	 */
	public static boolean isCard(String card) {
		// Only 15- or 18-character strings are tested, each against its own pattern; the
		// 18-character pattern may end in a digit or an uppercase X, so a lowercase x fails.
		if (card.length() != 15 && card.length() != 18)
			return false;
		boolean falg = true;
		if (card.length() == 15) {
			Pattern p1 = Pattern
					.compile("^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$");
			Matcher m1 = p1.matcher(card);
			falg = m1.matches();
		} else if (card.length() == 18) {
			Pattern p2 = Pattern
					.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$");
			Matcher m2 = p2.matcher(card);
			falg = m2.matches();
		} else {
			falg = false;
		}
		return falg;
	}

	/**
	 * 验证邮箱
	 * @param email
	 * @return
	 */
	public static boolean checkEmail(String email){
       boolean flag = false;
        // Any exception while matching, such as one from a null email, yields false instead of
        // propagating.
        try{
            String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        }catch(Exception e) {
            flag = false;
        }
        return flag;
    }
	/**
	 * 判断字符串是否为空或null
	 * @param input
	 * @return
	 *
	 */
	public static boolean isTrimEmpty(String input) {
		return (input == null || input.trim().length() == 0) ? true : false;
	}

	public static boolean checkName(String name){
		// Null or empty names pass. Otherwise only Latin letters and characters from U+4E00 to
		// U+9FA5 are allowed, so a name with a space or digit, as in "Li Ming", fails.
		if (TextUtils.isEmpty(name)) {
			return true;
		}
		boolean flag = false;
		try{
			String check = "^[a-zA-Z\u4e00-\u9fa5]+$";
			Pattern regex = Pattern.compile(check);
			Matcher matcher = regex.matcher(name);
			flag = matcher.matches();
		}catch(Exception e) {
			flag = false;
		}
		return flag;
	}

	/**
	 * 匹配数据返回Id
	 * @param name
	 * @param catagoryInfoList
	 * @return
     */
	public static int getCategoryIdByName(String name, List<CategoryInfo> catagoryInfoList) {
		if (catagoryInfoList != null && catagoryInfoList.size() > 0) {
			if(!TextUtils.isEmpty(name)) {
				for (CategoryInfo info : catagoryInfoList) {
					// Matching is by substring, and the first entry in list order wins, so
					// "cotton" matches a category named "organic cotton". The result is -1 for no
					// match, an empty name or an empty list.
					if(info.getCategoryName().indexOf(name) >= 0) {
						return info.getKeys();
					}
				}
			}
		}
		return -1;
	}

	/**
	 * 路径Uuid
	 * @return
     */
	public static String getUuid() {

		UUID uud = UUID.randomUUID();
		// Puts the current date, formatted with the yyMMdd/ pattern, in front of a random UUID,
		// giving a date segment followed by a unique name.
		return DateUtils.formattoStr(new Date(),"yyMMdd/") +  uud.toString();
	}

	public static String deleteUnvalidSpeceAndEnter(String temp) {
		if(TextUtils.isEmpty(temp)) {
			return "";
		}
		// Strips leading spaces and newlines only; tabs and trailing whitespace stay, so "  \nab "
		// becomes "ab ". A string made only of spaces and newlines never reaches the break and is
		// returned unchanged.
		for (int i = 0; i < temp.length(); i++) {
			if(temp.charAt(i) != ' ' && temp.charAt(i) != '\n') {
				temp = temp.substring(i,temp.length());
				break;
			}
		}
		System.out.print("---------" + temp);
		return temp;
	}

}
