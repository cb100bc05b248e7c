/*
 * Shows a contact list handed in through the constructor, filtered by an org id and a search
 * string read from shared preferences, sorted by pinyin, with an A–Z side bar and a floating
 * section header. onCreateView reads the preferences and runs init, which calls initParam,
 * initWidget, initData, initViews and setListView in that order. initData must run before
 * initViews, because filledData fills the letters list that becomes the side bar's index. The
 * scroll listener and the side bar share mList through getSectionForPosition and
 * getPositionForSection, and lastFirstVisibleItem lets the header text change only when the first
 * visible row changes.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.contact_lib.adapter.SortGroupMemberAdapter;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.contact_lib.util.PinyinComparator;
import com.dordanix.galsazo.modulepackage.contact_lib.util.PinyinUtil;
import com.dordanix.galsazo.modulepackage.contact_lib.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 职工列表碎片
 **/
@SuppressLint("ValidFragment")
public class StaffFragment extends Fragment {

	private View view;
	private LinearLayout titleLayout;
	private TextView title;
	private TextView tvNofriends;
	private ListView sortListView;

	private SideBar sideBar;
	private TextView dialog;

	/**
	 * The raw contacts from the constructor; with the no-argument constructor this stays empty, so
	 * the empty-list view is shown.
	 */
	private List<ContactsBean> mContacts = new ArrayList<ContactsBean>();
	private SortGroupMemberAdapter adapter;
	/**
	 * The filtered, rebuilt and sorted rows that back the adapter and both section lookups.
	 */
	private List<ContactsBean> mList = new ArrayList<ContactsBean>();
	private PinyinComparator pinyinComparator;

	/**
	 * Filled by filledData with one first letter per kept contact, so duplicates occur; initViews
	 * removes them.
	 */
	private List<String> letters;// 联系人首字母集合
	private String VERSION_FLAG;
	private String orgId;// 传过来的部门ID
	private String searchStr;// 传过来的搜索字符串

	private OptsharepreInterface sharePre;

	/**
	 * Starts at -1, so the first onScroll always sets the header text.
	 */
	private int lastFirstVisibleItem = -1;

	public StaffFragment() {
	}

	public StaffFragment(List<ContactsBean> contacts, String versionFlag) {
		this.mContacts = contacts;
		this.VERSION_FLAG = versionFlag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.brandfragment_main_list, null);
		sharePre = new OptsharepreInterface(getContext());
		// The "refreshFlag" preference holds the org id used for filtering in filledData.
		orgId = sharePre.getPres("refreshFlag");
		searchStr = sharePre.getPres("searchStr");
		init();
		return view;
	}

	/**
	 * 初始化
	 */
	private void init() {

		initParam();
		initWidget();
		initData();
		initViews();
		setListView();
	}

	/**
	 * 初始化参数
	 */
	private void initParam() {

		pinyinComparator = new PinyinComparator();
		letters = new ArrayList<>();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {

		mList = filledData(mContacts);// 根据a-z进行排序源数据
	}

	/**
	 * 初始化控件
	 */
	private void initWidget() {

		titleLayout = (LinearLayout) view.findViewById(R.id.title_layout);
		title = (TextView) view.findViewById(R.id.title_layout_catalog);
		tvNofriends = (TextView) view
				.findViewById(R.id.title_layout_no_friends);
		sideBar = (SideBar) view.findViewById(R.id.sidrbar);
		dialog = (TextView) view.findViewById(R.id.dialog);
		sortListView = (ListView) view.findViewById(R.id.country_lvcountry);
	}

	/**
	 * 初始化各种事件监听
	 */
	private void initViews() {

		// 获取数据里的首字母数据
		Set<String> hs = new HashSet<String>();
		// Copying into a HashSet drops duplicate letters before sorting.
		for (String s : letters) {
			hs.add(s);
		}
		// The side bar gets each distinct letter once, in sorted order.
		sideBar.setIndexLetters(sortByValue(hs).toArray(
				new String[hs.size()]));

		// 设置右侧触摸监听
		sideBar.setTextView(dialog);
		sideBar.setOnTouchingLetterChangedListener(new LetterListViewListener());
	}

	/**
	 * 侧边栏触摸事件
	 *
	 */
	private class LetterListViewListener implements
			SideBar.OnTouchingLetterChangedListener {

		@Override
		public void onTouchingLetterChanged(String s) {
			// 该字母首次出现的位置
			int position = adapter.getPositionForSection(s.charAt(0));
			// -1 means no row starts with that letter, so the list is left where it is.
			if (position != -1) {
				sortListView.setSelection(position);
			}
		}

	}

	/**
	 * 数据排序
	 * 
	 * @param set
	 * @return
	 */
	private Set<String> sortByValue(Set<String> set) {
		// Sorts by plain String order and keeps that order in a LinkedHashSet; for example, {"Z",
		// "A", "#"} becomes "#", "A", "Z", since '#' sorts before letters.
		List<String> setList = new ArrayList<String>(set);
		Collections.sort(setList, new Comparator<String>() {
			@Override
			public int compare(String o1, String o2) {
				return (o1.compareTo(o2));
			}
		});
		Set<String> set1 = new LinkedHashSet<String>(setList);
		return set1;
	}

	/**
	 * 为listView填充数据
	 * 
	 * @param list
	 * @return
	 */
	private List<ContactsBean> filledData(List<ContactsBean> list) {

		// Keeps contacts that pass both filters and returns new beans built from them, with pinyin
		// and sort letters computed from the name; null or empty input gives an empty list.
		List<ContactsBean> mSortList = new ArrayList<ContactsBean>();

		if (list != null && list.size() > 0) {
			// Resets header tracking so the next scroll event updates the header for the new data.
			lastFirstVisibleItem = -1;

			for (int i = 0; i < list.size(); i++) {
				ContactsBean sbmMember = list.get(i);

				// orgId是否为0; rows without an orgId (the admin book's, listed by area) all pass
				if (TextUtils.isEmpty(orgId) || orgId.equals("0") || sbmMember.getOrgId() == null
						|| sbmMember.getOrgId().equals(orgId)) {

					// searchStr是否为空
					if (TextUtils.isEmpty(searchStr)
							|| sbmMember.getMobile().contains(searchStr)
							|| sbmMember.getName().contains(searchStr)
							|| sbmMember.getFullSpell().toLowerCase()
									.contains(searchStr.toLowerCase())
							|| sbmMember.getJaneSpell().toLowerCase()
									.contains(searchStr.toLowerCase())) {

						// A new bean is built instead of reusing the input, so the pinyin fields
						// come from the name rather than from the source values.
						ContactsBean sortModel = new ContactsBean();

						// 封装数据
						sortModel.setId(sbmMember.getId());
						sortModel.setName(sbmMember.getName());
						sortModel.setMobile(sbmMember.getMobile());
						sortModel.setOrgId(sbmMember.getOrgId());
						sortModel.setOrgName(sbmMember.getOrgName());
						sortModel.setDepart(sbmMember.getDepart());
						sortModel.setDepartName(sbmMember.getDepartName());
						sortModel.setPost(sbmMember.getPost());
						sortModel.setPostName(sbmMember.getPostName());
						sortModel.setStation(sbmMember.getStation());
						sortModel.setStationName(sbmMember.getStationName());
						sortModel.setAddress(sbmMember.getAddress());
						sortModel.setImagePath(sbmMember.getImagePath());

						String name = sbmMember.getName();
						sortModel.setFullSpell(PinyinUtil.getFullSpell(name));
						sortModel.setJaneSpell(PinyinUtil.getJaneSpell(name));
						// 首字母分类(A-Z,#)
						sortModel.setSortLetters(PinyinUtil.getSortLetter(name,
								0));
						// Each kept contact adds its letter here, so the side bar lists only
						// letters that occur.
						letters.add(PinyinUtil.getSortLetter(name, 0));
						// Second and third sort letters are set only when the name is long enough;
						// for a two-character name only the second is set.
						if (name.length() > 1) {
							sortModel.setSecSortLetters(PinyinUtil
									.getSortLetter(name, 1));
						}
						if (name.length() > 2) {
							sortModel.setThdSortLetters(PinyinUtil
									.getSortLetter(name, 2));
						}

						mSortList.add(sortModel);
					}
				}
			}
		}

		// The result is unsorted; setListView sorts it.
		return mSortList;
	}

	/**
	 * 根据position获取分类首字母的ascii值
	 */
	public int getSectionForPosition(int position) {
		// Returns the character code of the row's first sort letter; an empty list or any
		// exception, such as a position one past the last row, gives 65, the code of 'A'.
		try {

			if (mList != null && mList.size() > 0) {
				return mList.get(position).getSortLetters().charAt(0);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return 65;
	}

	/**
	 * 获取a-z右侧第一个字母所在listview中的position
	 */
	public int getPositionForSection(int section) {

		// Scans linearly for the first row whose upper-cased sort letter equals the code,
		// returning its index or -1.
		try {

			for (int i = 0; i < mList.size(); i++) {
				String sortStr = mList.get(i).getSortLetters();
				char firstChar = sortStr.toUpperCase().charAt(0);
				if (firstChar == section) {
					return i;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return -1;
	}

	/**
	 * 联系人列表显示
	 */
	private void setListView() {
		// 根据a-z进行排序源数据
		Collections.sort(mList, pinyinComparator);

		// 为ListView设置Adapter
		adapter = new SortGroupMemberAdapter(getActivity(), VERSION_FLAG, mList);
		// Sorting happens before the adapter is built, so the adapter and the lookups see the same
		// order.
		sortListView.setAdapter(adapter);

		if (mList != null && mList.size() > 0) {
			title.setVisibility(View.VISIBLE);
			tvNofriends.setVisibility(View.GONE);
			sideBar.setVisibility(View.VISIBLE);
			sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

				@Override
				public void onScrollStateChanged(AbsListView view,
						int scrollState) {
				}

				// ListView滚动事件
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {

					// At the last row, firstVisibleItem + 1 is out of range, so nextSection falls
					// back to 65 ('A').
					int section = getSectionForPosition(firstVisibleItem);// 当前显示的ListView的第一项是否为存在的字母
					int nextSection = getSectionForPosition(firstVisibleItem + 1);// 当前显示的ListView的第一项的下一项是否为存在的字母
					int nextSecPosition = getPositionForSection(nextSection);// 获取nextSection首次出现的位置

					// firstVisibleItem发生变化
					if (firstVisibleItem != lastFirstVisibleItem) {

						// 改变悬浮项
						ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
								.getLayoutParams();
						// A new first row clears any leftover push offset and sets the header to
						// the letter of the current section.
						params.topMargin = 0;
						titleLayout.setLayoutParams(params);
						title.setText(mList.get(
								getPositionForSection(section))
								.getSortLetters());
					}

					// 悬浮项即将被推送
					// 如果nextSection和扫描的sortStr不同且存在，列表的一个项目在头视图下面，即将滑到到列表的顶部
					if (nextSecPosition == firstVisibleItem + 1) {

						// Runs only when the next row starts a new section, so the header can be
						// pushed up by the row underneath it.
						View childView = view.getChildAt(0);// 第一个可见的项目

						if (childView != null) {

							int titleHeight = titleLayout.getHeight();// 头视图的高度
							int bottom = childView.getBottom();// 第一个可见项的当前位置
							ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleLayout
									.getLayoutParams();

							// 移动头视图
							if (bottom < titleHeight) {
								// Example: with a header height of 40 and the first row's bottom
								// at 25, topMargin becomes -15, so the header slides up by 15
								// pixels.
								float pushedDistance = bottom - titleHeight; // 头视图被推送的距离
								params.topMargin = (int) pushedDistance;
								titleLayout.setLayoutParams(params);
							} else if (params.topMargin != 0) {
								params.topMargin = 0;
								titleLayout.setLayoutParams(params);
							}

						}
					}
					lastFirstVisibleItem = firstVisibleItem;
				}
			});
		} else {
			// With no rows, the header and side bar are hidden and the empty-list text is shown
			// instead.
			title.setVisibility(View.GONE);
			tvNofriends.setVisibility(View.VISIBLE);
			sideBar.setVisibility(View.GONE);
		}
	}
}
