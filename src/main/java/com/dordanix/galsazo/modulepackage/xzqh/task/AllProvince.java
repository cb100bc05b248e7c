/*
 * Loads region records from a raw text resource into CityBean objects, stores them through
 * CityBeanHelper, then records completion in a preference and announces it with a broadcast.
 * Records are split on '@' and fields on '&', with field position deciding which setter receives
 * it. Static helpers turn CityBean lists into AreaBean lists for display, choosing the title by
 * level. Other helpers return fixed name lists, each name paired with an int; across the four
 * lists these ints cover 0 to 29.
 */
package com.dordanix.galsazo.modulepackage.xzqh.task;

import android.content.Context;
import android.content.Intent;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.xzqh.bean.AreaBean;
import com.dordanix.galsazo.modulepackage.xzqh.bean.CityBean;
import com.dordanix.galsazo.modulepackage.xzqh.db.CityBeanHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class AllProvince {

    private String TAG="----------------"+this.getClass().getName();

    /**
     * Reassigned on every getProvinceData call and used there only to write the "savecitydata"
     * flag.
     */
    private OptsharepreInterface sharePre;

    /**
     * @param context
     * @Description:解析省份
     */
    public void getProvinceData(Context context) {
        CityBeanHelper dbHelper = new CityBeanHelper(context);
        sharePre = new OptsharepreInterface(context);
        // Closed in the finally block, so the stream is released even when parsing or the database
        // insert throws.
        InputStream input = context.getResources().openRawResource(R.raw.mydatastring);
        try {
            Reader in = new InputStreamReader(input);
            BufferedReader reader = new BufferedReader(in);
            StringBuffer sb = new StringBuffer();
            String tempString = null;
            // readLine strips line terminators, so lines are joined with nothing between them;
            // records must be delimited by '@', not by newlines.
            while ((tempString = reader.readLine())!=null){
                sb.append(tempString);
            }
            String data =sb.toString();
            // 记录之间以@分隔，记录内字段以&分隔
            List<CityBean> dataList = new ArrayList<CityBean>();
            // String.split drops trailing empty strings, so a final '@' adds no record, but a
            // leading '@' yields an empty record whose cityId is "".
            String [] province = data.split("@");
            for (String string : province) {
                String[] item = string.split("&");
                CityBean cityBean = new CityBean();
                // Fields map by position; missing trailing fields stay unset and fields past index
                // 5 are ignored. Example: "a&b&c" sets only cityId, countryName and provinceName.
                for (int i = 0; i < item.length; i++) {
                    switch (i) {
                        case 0:
                            cityBean.setCityId(item[i]);
                            break;
                        case 1:
                            cityBean.setCountryName(item[i]);
                            break;
                        case 2:
                            cityBean.setProvinceName(item[i]);
                            break;
                        case 3:
                            cityBean.setCityName(item[i]);
                            break;
                        case 4:
                            cityBean.setCountyName(item[i]);
                            break;
                        case 5:
                            cityBean.setCountryNameInEnglish(item[i]);
                            break;
                    }
                }
                dataList.add(cityBean);
            }
            // Runs before the flag and broadcast, so if the insert throws, the catch skips both
            // and the flag stays unwritten.
            dbHelper.addCityData(dataList);
            // Written only after every record has been handed to addCityData, so a "1" marks a
            // completed import.
            sharePre.putPres("savecitydata", "1");
            Intent intent = new Intent();
            intent.setAction("savecitydata");
            // Listeners registered for the "savecitydata" action learn the import finished; no
            // extras are attached.
            context.sendBroadcast(intent);
            // On the exception path these closes are skipped, leaving the finally block to close
            // the underlying stream.
            reader.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                input.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param cList
     * @return List<AreaBean>
     * @Description:转换cityBean为bean对象
     */
    public static List<AreaBean> switchCityBeanToAreaBean(List<CityBean> cList, int levelForWeather, String zxs) {
        List<AreaBean> list = new ArrayList<AreaBean>();
        for (int i = 0; i < cList.size(); i++) {
            AreaBean bean = new AreaBean();
            // Levels 0, 1 and 2 pick province, city (or county) and county names; any other level
            // leaves the title unset but still sets the code.
            switch (levelForWeather) {
                case 0:
                    bean.setShortTitle(cList.get(i).getProvinceName());
                    break;
                case 1:
                    // At level 1 zxs must be non-null; for these four names the county name is
                    // used instead of the city name.
                    if (zxs.equals("北京") || zxs.equals("天津") || zxs.equals("上海") || zxs.equals("重庆")) {
                        bean.setShortTitle(cList.get(i).getCountyName());
                    } else {
                        bean.setShortTitle(cList.get(i).getCityName());
                    }
                    break;
                case 2:
                    bean.setShortTitle(cList.get(i).getCountyName());
                    break;
            }
            // cityId must be a decimal long or parseLong throws NumberFormatException. Example:
            // "101010100" becomes 101010100L.
            bean.setAreaCode(Long.parseLong(cList.get(i).getCityId()));
            list.add(bean);
        }
        return list;
    }

    /**
     * @param list
     * @return List<AreaBean>
     * @Description:转换数据
     */
    public static List<AreaBean> switchCityBeanList(List<CityBean> list) {
        List<AreaBean> lisAreaBeans = new ArrayList<AreaBean>();
        for (int i = 0; i < list.size(); i++) {
            AreaBean bean = new AreaBean();
            // Only the province name is copied; the area code stays at its default.
            bean.setShortTitle(list.get(i).getProvinceName());
            lisAreaBeans.add(bean);
        }
        return lisAreaBeans;
    }

    public static List<CityBean> getAllProvinceNew() {
        // A new list is built on each call, so callers may modify it freely. Ints rise with gaps
        // at 4, 16, 17, 24 to 26 and 29, which the other three lists fill.
        List<CityBean> allProvinceList = new ArrayList<CityBean>();
        allProvinceList.add(new CityBean("安徽", 0));
        allProvinceList.add(new CityBean("福建", 1));
        allProvinceList.add(new CityBean("甘肃", 2));
        allProvinceList.add(new CityBean("广东", 3));
        allProvinceList.add(new CityBean("贵州", 5));
        allProvinceList.add(new CityBean("海南", 6));
        allProvinceList.add(new CityBean("河北", 7));
        allProvinceList.add(new CityBean("河南", 8));
        allProvinceList.add(new CityBean("黑龙江", 9));
        allProvinceList.add(new CityBean("湖北", 10));
        allProvinceList.add(new CityBean("湖南", 11));
        allProvinceList.add(new CityBean("吉林", 12));
        allProvinceList.add(new CityBean("江苏", 13));
        allProvinceList.add(new CityBean("江西", 14));
        allProvinceList.add(new CityBean("辽宁", 15));
        allProvinceList.add(new CityBean("青海", 18));
        allProvinceList.add(new CityBean("山东", 19));
        allProvinceList.add(new CityBean("山西", 20));
        allProvinceList.add(new CityBean("陕西", 21));
        allProvinceList.add(new CityBean("四川", 22));
        allProvinceList.add(new CityBean("台湾", 23));
        allProvinceList.add(new CityBean("云南", 27));
        allProvinceList.add(new CityBean("浙江", 28));
        return allProvinceList;
    }

    public static List<CityBean> getAllMunicipalitiesCityNew() {
        List<CityBean> allProvinceList = new ArrayList<CityBean>();
        // All four entries share the same int, unlike the province list where each is distinct.
        allProvinceList.add(new CityBean("北京", 29));
        allProvinceList.add(new CityBean("上海", 29));
        allProvinceList.add(new CityBean("天津", 29));
        allProvinceList.add(new CityBean("重庆", 29));
        return allProvinceList;
    }

    public static List<CityBean> getAllSpecialAdministrativeRegionCity() {
        List<CityBean> allProvinceList = new ArrayList<CityBean>();
        // Both entries share the int 24.
        allProvinceList.add(new CityBean("香港", 24));
        allProvinceList.add(new CityBean("澳门", 24));
        return allProvinceList;
    }

    public static List<CityBean> getAllAutonomousRegionNew() {
        List<CityBean> allProvinceList = new ArrayList<CityBean>();
        // These ints are exactly the gaps left in the province list apart from 24 and 29.
        allProvinceList.add(new CityBean("广西", 4));
        allProvinceList.add(new CityBean("内蒙古", 16));
        allProvinceList.add(new CityBean("宁夏", 17));
        allProvinceList.add(new CityBean("西藏", 25));
        allProvinceList.add(new CityBean("新疆", 26));
        return allProvinceList;
    }
}
