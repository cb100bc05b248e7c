/*
 * Stores a channel list in two groups, selected ("user") and unselected ("other"), in a table
 * reached through ChannelDao, and falls back to static default lists when nothing is stored yet.
 * Callers fill the defaults first through setChannels, setChannelsNew or the two single-list
 * setters, all of which number items with running ids. getManage hands out one shared instance.
 * Its getUserChannel reads the selected rows and, if there are none, rewrites the whole table from
 * the defaults. getOtherChannel must come after getUserChannel, because the userExist flag that
 * call sets decides whether it returns the defaults or an empty list.
 */
package com.dordanix.galsazo.modulepackage.module_customization_lib.bean;

import android.database.SQLException;

import com.dordanix.galsazo.modulepackage.MyApplication;
import com.dordanix.galsazo.modulepackage.module_customization_lib.dao.ChannelDao;
import com.dordanix.galsazo.modulepackage.module_customization_lib.db.SQLHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 栏目管理类
 */
public class ChannelManage {

    /**
     * The one shared instance, created lazily by getManage; because it is public and static, other
     * code can read or replace it.
     */
    public static ChannelManage channelManage;
    private ChannelDao channelDao;
    /**
     * Default lists stay null until a setter runs; the save methods later overwrite the order and
     * selected values on these same item objects.
     */
    public static List<ChannelItem> defaultUserChannels;
    public static List<ChannelItem> defaultOtherChannels;
    public static List<ChannelItem> defaultGrbgChannels;
    public static List<ChannelItem> defaultXtbgChannels;
    public static List<ChannelItem> defaultZqglChannels;
    public static List<ChannelItem> defaultYjddChannels;
    public static List<ChannelItem> defaultZyzglChannels;
    /**
     * Set to true only when getUserChannel finds stored selected rows and never reset, so on the
     * shared instance it stays true once set.
     */
    private boolean userExist = false;

    public ChannelManage() {
    }

    /**
     * Takes the dao's context from the helper; only getManage calls this constructor.
     */
    private ChannelManage(SQLHelper dbHelper) throws SQLException {
        if(channelDao == null){
            channelDao = new ChannelDao(dbHelper.getContext());
        }
    }

    /**
     * Ids run across both lists while the third argument restarts per list; with 3 user and 2
     * other names, user items get ids 1..3 and other items get ids 4 and 5, with third argument 1
     * and 2.
     */
    public static void setChannels(List<String> userChannels,List<String> otherChannels){
        defaultUserChannels = new ArrayList<ChannelItem>();
        defaultOtherChannels = new ArrayList<ChannelItem>();
        for(int i = 1;i<=userChannels.size();i++){
            defaultUserChannels.add(new ChannelItem(i,userChannels.get(i-1),i,1));
        }
        for(int i = 1;i<=otherChannels.size();i++){
            defaultOtherChannels.add(new ChannelItem(userChannels.size()+i,otherChannels.get(i-1),i,0));
        }

    }

    /**
     * Ids continue across groups in the order user, grbg, xtbg, yjdd, zyzg, other, zqgl; with 2
     * user items and 3 grbg items, the grbg ids are 3..5 and the first xtbg id is 6. Each item's
     * per-group position restarts at 1, and only user items get the final argument 1.
     */
    public static void setChannelsNew(List<ChannelItem> userChannels,List<ChannelItem> grbg,List<ChannelItem> xtbg,List<ChannelItem> zqgl
            ,List<ChannelItem> yjdd,List<ChannelItem> zyzg,List<ChannelItem> otherChannels){

        defaultUserChannels = new ArrayList<ChannelItem>();
        defaultGrbgChannels = new ArrayList<ChannelItem>();
        defaultXtbgChannels = new ArrayList<ChannelItem>();
        defaultZqglChannels = new ArrayList<ChannelItem>();
        defaultYjddChannels = new ArrayList<ChannelItem>();
        defaultZyzglChannels = new ArrayList<ChannelItem>();

        defaultOtherChannels = new ArrayList<ChannelItem>();
        defaultZqglChannels = new ArrayList<ChannelItem>();

        int len = 0;

        for(int i = 1;i<=userChannels.size();i++){
            ChannelItem cha = userChannels.get(i - 1);
            defaultUserChannels.add(new ChannelItem(i, cha.getName(), cha.getCode(), cha.getMenuID(), i, 1));
        }
        len = len+userChannels.size();

        for(int i = 1;i<=grbg.size();i++){
            ChannelItem cha = grbg.get(i - 1);
            defaultGrbgChannels.add(new ChannelItem(len+i, cha.getName(), cha.getCode(), cha.getMenuID(), i, 0));
        }
        len = len+grbg.size();

        for(int i = 1;i<=xtbg.size();i++){
            ChannelItem cha = xtbg.get(i - 1);
            defaultXtbgChannels.add(new ChannelItem(len+i, cha.getName(), cha.getCode(), cha.getMenuID(), i, 0));
        }
        len = len+xtbg.size();

        for(int i = 1;i<=yjdd.size();i++){
            ChannelItem cha = yjdd.get(i - 1);
            defaultYjddChannels.add(new ChannelItem(len+i, cha.getName(), cha.getCode(), cha.getMenuID(), i, 0));
        }
        len = len+yjdd.size();

        for(int i = 1;i<=zyzg.size();i++){
            ChannelItem cha = zyzg.get(i - 1);
            defaultZyzglChannels.add(new ChannelItem(len+i, cha.getName(), cha.getCode(), cha.getMenuID(), i, 0));
        }
        len = len+zyzg.size();

        for(int i = 1;i<=otherChannels.size();i++){
            ChannelItem cha = otherChannels.get(i - 1);
            defaultOtherChannels.add(new ChannelItem(len+i, cha.getName(), cha.getCode(), cha.getMenuID(), i, 0));
        }
        len = len+otherChannels.size();

        // zqgl is numbered after the other channels, although it is the fourth parameter.
        for(int i = 1;i<=zqgl.size();i++){
            ChannelItem cha = zqgl.get(i - 1);
            defaultZqglChannels.add(new ChannelItem(len+i, cha.getName(), cha.getCode(), cha.getMenuID(), i, 0));
        }
    }

    /**
     * Walks every entry and keeps only the one visited last, so on a HashMap the result depends on
     * iteration order. A count of 0 returns that entry's key and any other count returns its
     * value; an empty map leaves both empty.
     */
    private static String parseMap(HashMap<String, String> map,int count) {
        String key="";
        String str = "";
        Iterator<Map.Entry<String, String>> ite = map.entrySet().iterator();
        while (ite.hasNext()){
            Map.Entry<String, String> entry = ite.next();
            key = String.valueOf(entry.getKey());
            str = String.valueOf(entry.getValue());
        }
        return count == 0 ? key : str;
    }


    /**
     * Replaces only the user defaults; ids already given to other defaults are not renumbered to
     * follow.
     */
    public static void setUserChannels(List<String> title){
        defaultUserChannels = new ArrayList<ChannelItem>();
        for(int i = 1;i<=title.size();i++){
            defaultUserChannels.add(new ChannelItem(i,title.get(i-1),i,1));
        }
    }

    public static void setOtherChannels(List<String> title){
        defaultOtherChannels = new ArrayList<ChannelItem>();
        for(int i = 1;i<=title.size();i++){
            // Each pass calls getUserChannel, which queries the table and, when it holds no
            // selected rows, rebuilds it from the current defaults, so the user defaults should be
            // set before this runs.
            defaultOtherChannels.add(new ChannelItem(ChannelManage.getManage(MyApplication.getApp().getSQLHelper()).getUserChannel().size()+i,title.get(i-1),i,0));
        }
    }

    /**
     * The first call builds the instance from dbHelper; later calls ignore their argument and
     * return that same instance.
     */
    public static ChannelManage getManage(SQLHelper dbHelper)throws SQLException{

        if(channelManage == null){
            channelManage = new ChannelManage(dbHelper);
        }
        return channelManage;
    }

    /**
     * 清空所有栏目
     */
    public void deleteAllChannel() {
        channelDao.clearFeedTable();
    }


    /**
     * 获取用户频道列表
     * @return
     */
    public List<ChannelItem> getUserChannel() {
        List<Map<String, String>> chaMap = channelDao.listCache("selected= ?",new String[] {"1"});
        // An empty result triggers a full reset: the table is cleared, all default lists are
        // written, and the static user list itself is returned, not a fresh read.
        if (chaMap == null || chaMap.isEmpty()) {
            initDefaultChannel();
            return defaultUserChannels;
        } else {
            userExist = true;
            int count = chaMap.size();
            List<ChannelItem> list = new ArrayList<ChannelItem>();
            for (int i = 0; i < count; i++) {
                ChannelItem channelItem = new ChannelItem();
                // Integer.valueOf throws NumberFormatException if a row lacks the column or holds
                // non-numeric text.
                channelItem.setId(Integer.valueOf(chaMap.get(i).get("id")));
                channelItem.setName((String) chaMap.get(i).get("name"));
                channelItem.setCode((String) chaMap.get(i).get("code"));
                channelItem.setMenuID((String) chaMap.get(i).get("menuId"));
                channelItem.setOrderId(Integer.valueOf(chaMap.get(i).get("orderId")));
                channelItem.setSelected(Integer.valueOf(chaMap.get(i).get("selected")));
                list.add(channelItem);
            }
            return list;
        }
    }

    /**
     * 获取其他的栏目
     * @return
     */
    public List<ChannelItem> getOtherChannel() {
        List<Map<String, String>> chaMap = channelDao.listCache("selected= ?",new String[] {"0"});
        List<ChannelItem> list = new ArrayList<ChannelItem>();
        if (chaMap == null || chaMap.isEmpty()) {
            // If no unselected rows are stored but user rows were found earlier, the empty list
            // below is returned instead of the defaults.
            if (!userExist) {
                return defaultOtherChannels;
            }
        } else {
            int count = chaMap.size();
            for (int i = 0; i < count; i++) {
                ChannelItem channelItem = new ChannelItem();
                channelItem.setId(Integer.valueOf(chaMap.get(i).get("id")));
                channelItem.setName((String) chaMap.get(i).get("name"));
                channelItem.setCode((String) chaMap.get(i).get("code"));
                channelItem.setMenuID((String) chaMap.get(i).get("menuId"));
                channelItem.setOrderId(Integer.valueOf(chaMap.get(i).get("orderId")));
                channelItem.setSelected(Integer.valueOf(chaMap.get(i).get("selected")));
                list.add(channelItem);
            }

        }
        return list;
    }

    /**
     * 保存用户频道到数据库
     * @param userList
     */
    public void saveUserChannel(List<ChannelItem> userList){
        // The list's position becomes the order value, starting at 0, so a list of three gets
        // orders 0, 1, 2 regardless of earlier values; a null list writes nothing.
        if(userList!=null){
            for(int i = 0;i< userList.size();i++){
                ChannelItem item = userList.get(i);
                item.setOrderId(i);
                item.setSelected(1);
                channelDao.addCache(item);
            }
        }
    }
    /**
     * 保存其他频道到数据库
     * @param otherList
     */
    public void saveOtherChannel(List<ChannelItem> otherList){
        if(otherList!=null){
            for(int i = 0;i< otherList.size();i++){
                ChannelItem item = otherList.get(i);
                item.setOrderId(i);
                item.setSelected(0);
                channelDao.addCache(item);
            }
        }
    }
    /**
     * 初始化频道列表
     */
    private void initDefaultChannel(){
        // Clearing first makes the defaults replace whatever was stored. Each saveOtherChannel
        // call restarts order at 0, so items in different groups share order values, and groups
        // that were never set stay null and are skipped.
        deleteAllChannel();
        saveUserChannel(defaultUserChannels);
        saveOtherChannel(defaultGrbgChannels);
        saveOtherChannel(defaultXtbgChannels);
        saveOtherChannel(defaultYjddChannels);
        saveOtherChannel(defaultZyzglChannels);
        saveOtherChannel(defaultOtherChannels);
        saveOtherChannel(defaultZqglChannels);
    }

}
