/*
 * A filter screen that collects search conditions (region, work and crop type, surrounding or
 * supply-demand category, module and service range) and hands them back to the screen that opened
 * it. The caller's "from" extra decides which filter rows are visible, which function code goes to
 * the region picker, and which extras the result carries. onCreate wires the buttons, reads the
 * incoming intent, styles the title bar, then prefills the type labels. Each filter button opens a
 * picker for result; onActivityResult stores the returned code and name in fields and relabels the
 * button. Tapping the title bar's right text packs the fields into a result intent and finishes.
 */
package com.dordanix.galsazo.modulepackage.findFarmWork.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cyvonia.bean.AreaBean;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

/**
 * 查询条件
 *@ClassName: QueryContionActivity
 */
public class QueryContionActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Request codes given to startActivityForResult; onActivityResult dispatches on them to decide
	 * which fields the returned intent fills.
	 */
	private final static int ADDRESS = 0X001;
	private final static int GOODSKINDS = 0X002;
	private final static int NEWSTYPE = 0X003;
	private final static int SURROUNDING = 0X004;
	private final static int FINDMACHINISH_MODULE=0X005;
	private final static int FINDMACHINISH_SERVICE=0X006;
	private Button btnaddress;
	private Button btngoodsKinds;//商品种类
	private Button btngoodsZhongLeis;//商品中类
	private Button btn_surrounding_kinds;//周边请求 
	//找机手
	private Button btn_findmachinist_module_range;//模组范围
	private Button btn_findmachinist_service_range;//服务范围
	
	/**
	 * "empty" marks an unchosen region level: labels strip it out, and a nationwide pick resets
	 * all three levels to it.
	 */
	private String province = "empty";
	private String city = "empty";
	private String country = "empty";
	private String newsTypeStr;
	private String newsTypeStrname;
	private String workTypeName;
	private String address;
	/**
	 * Code and name of the surrounding or supply-demand category, read from the caller and
	 * replaced by the SURROUNDING picker.
	 */
	private String code = "";
	private String name;
	/**
	 * 0 is treated as nationwide in onActivityResult; it is also the default when the caller sends
	 * no areaCode.
	 */
	private long areaCode;
	private String workType;
	/**
	 * 来源标识
	 */
	private String from;
	TitleBar titlebar;
	/**
	 * 功能标识
	 */
	private int funtion;
	/**
	 * 1, 2 or 3 selects the orange, green or blue title bar images; it is only read for
	 * "findFarmWork", so other callers keep 0 and the title bar's default images. It is also
	 * forwarded to every picker.
	 */
	private int whitchApp;
	private int width;
	private OptsharepreInterface shareInterface;
	
	private String gxName;//赋值给供需按钮
	
	/**
	 * "1" and "2" label the category button with the goods-kind prefix, "3" with the service-range
	 * prefix.
	 */
	private String gx_code;//区分供需的标志
	/**
	 * 模组范围 code
	 */
	private String modleRangcode;
	/**
	 * 模组范围 name
	 */
	private String modleRangName;
	/**
	 * 服务范围 code
	 */
	private String serviceRangcode;
	/**
	 * 服务范围 name
	 */
	private String serviceRangName;
	
	/**
	 * 作物作业范围 code
	 */
	private String service_code_zwzl;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_contion);
        doinit();
    }

	/**
	 * 初始化
	 */
	private void doinit() {
		// Order matters: widgets must exist before initParam sets their text, initParam must read
		// whitchApp before initTitleNew styles the bar, and initUI runs last so its type labels
		// override earlier ones.
		initWidget();
		initParam();
		initTitleNew();
		initUI();
	}

	/**
	 * 初始化控件
	 */
	private void initWidget() {
		btnaddress = (Button) findViewById(R.id.btnaddress);
		btngoodsKinds = (Button) findViewById(R.id.btngoodsKinds);
		btngoodsZhongLeis = (Button) findViewById(R.id.btngoodsZhongLeis);
		btn_surrounding_kinds = (Button) findViewById(R.id.btn_surrounding_kinds);
		
		btn_findmachinist_service_range= (Button) findViewById(R.id.btn_findmachinist_service_range);
		btn_findmachinist_module_range= (Button) findViewById(R.id.btn_findmachinist_module_range);
	
		btnaddress.setOnClickListener(this);
		btngoodsKinds.setOnClickListener(this);
		btngoodsZhongLeis.setOnClickListener(this);
		btn_surrounding_kinds.setOnClickListener(this);
		
		btn_findmachinist_module_range.setOnClickListener(this);
		btn_findmachinist_service_range.setOnClickListener(this);

	}
	
	
	/**
	 * 初始化标题栏
	 */
	private void initTitleNew(){
		titlebar = (TitleBar)findViewById(R.id.titlebar);
		titlebar.setTitle("找农活");
		titlebar.setRightText("筛选");
		titlebar.setRightTextViewStyle();
		switch(whitchApp) {
		case 1:
			titlebar.setLeftImage(R.drawable.btn_orange_back);
			titlebar.getRightTextView().setBackgroundResource(R.drawable.btn_znh_orange);
			break;
		case 2:
			titlebar.setLeftImage(R.drawable.back_green);
			titlebar.getRightTextView().setBackgroundResource(R.drawable.btn_znh_green);
			break;
		case 3:
			titlebar.setLeftImage(R.drawable.title_back_blue);
			titlebar.getRightTextView().setBackgroundResource(R.drawable.btn_znh_blue);
			break;
		}
		
		 //返回
		 titlebar.setLeftButtonClick(new View.OnClickListener() {
			 
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		 
		 //筛选
		 titlebar.setRightTextClick(new View.OnClickListener() {
			 
			@Override
			public void onClick(View v) {
				// Region and areaCode go into every result; "surroundingKinds" adds nothing else,
				// "querysupplyanddemand" adds the category and gx code, "findFarmWork" adds both
				// type pairs, and any other source (such as "findMachinist") adds the module and
				// service ranges.
				Intent data = new Intent();
				data.putExtra("province", province);
				data.putExtra("city", city);
				data.putExtra("country", country);
				if (!from.equals("surroundingKinds")) {
					if (from.equals("querysupplyanddemand")) {
						data.putExtra("surrounding_code", code);
						data.putExtra("surrounding_name", name);
						data.putExtra("gxcode", gx_code);
					}else if(from.equals("findFarmWork")){
						data.putExtra("newsType", newsTypeStr);
						data.putExtra("newsTypeStr", newsTypeStrname);
						data.putExtra("workType", workType);
						data.putExtra("workTypeName", workTypeName);
					}else{
						data.putExtra("module_name", modleRangName);
						data.putExtra("module_code", modleRangcode);
						data.putExtra("service_name", serviceRangName);
						data.putExtra("service_code", serviceRangcode);
						data.putExtra("service_code_zwzl", service_code_zwzl);
					}
				}
				data.putExtra("areaCode", areaCode);
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}

	/**
	 * 初始化UI
	 */
	private void initUI() {
		// Keyed only on the presence of the "newsTypeStr" extra; when present it overwrites
		// workTypeName already read in initParam.
		if (getIntent().getStringExtra("newsTypeStr")!=null) {
			newsTypeStrname = getIntent().getStringExtra("newsTypeStr");
			newsTypeStr = getIntent().getStringExtra("newsType");
			workType = getIntent().getStringExtra("workType");
			workTypeName = getIntent().getStringExtra("workTypeName");
			
			btngoodsKinds.setText(newsTypeStrname);
			btngoodsZhongLeis.setText(workTypeName);
		}

	}

	/**
	 * 初始化参数
	 */
	private void initParam() {
		from = getIntent().getStringExtra("from");
		shareInterface = new OptsharepreInterface(this);
		// With no "from" extra nothing is read, so the region stays "empty", areaCode 0 and
		// funtion 0.
		if (from!=null) {
			if (from.equals("findFarmWork")) {
				
				workTypeName = getIntent().getStringExtra("workTypeName");
				whitchApp  = getIntent().getIntExtra("whitchApp", 0);
				funtion = 3;//找农活
			}else if(from.equals("findMachinist")){
				
				funtion = 4;//找机手
				// The machinist search hides both goods-type rows and shows the module and service
				// range rows instead.
				findViewById(R.id.goodsZLeiLayout).setVisibility(View.GONE);
				findViewById(R.id.goodsKindsLayout).setVisibility(View.GONE);
				findViewById(R.id.findmachinist_linear_module).setVisibility(View.VISIBLE);
				findViewById(R.id.findmachinist_linear_service).setVisibility(View.VISIBLE);
				modleRangcode = getIntent().getStringExtra("module_code");
				modleRangName = getIntent().getStringExtra("module_name");
				serviceRangcode = getIntent().getStringExtra("service_code");
				service_code_zwzl = getIntent().getStringExtra("service_code_zwzl");
				serviceRangName = getIntent().getStringExtra("service_name");
				btn_findmachinist_service_range.setText(serviceRangName);
				btn_findmachinist_module_range.setText(modleRangName);
				areaCode = getIntent().getLongExtra("areaCode", 0);
				
			}else if(from.equals("querysupplyanddemand")||from.equals("surroundingKinds")){  
				if (from.equals("surroundingKinds")) {
					funtion = 5;//周边商品
				}else {
					funtion = 6;//供需采购
				}
				// Both category sources hide the goods-type rows; the category row itself is shown
				// only for supply-demand with a gx code.
				findViewById(R.id.goodsZLeiLayout).setVisibility(View.GONE);
				findViewById(R.id.goodsKindsLayout).setVisibility(View.GONE);
				code = getIntent().getStringExtra("surrounding_code");
				name = getIntent().getStringExtra("surrounding_name");
				areaCode = getIntent().getLongExtra("areaCode", 0);
				if (from.equals("querysupplyanddemand")) {
					gx_code =    getIntent().getStringExtra("gxcode");
					if(gx_code!=null){
						findViewById(R.id.surroundingKindsLinear).setVisibility(View.VISIBLE);
						// Example: gx_code "3" and name "X" give the label "服务范围X"; "1" and "2"
						// both give the goods-kind prefix.
						if (gx_code.equals("2")) {
							gxName = "商品种类" +name;
						}else if(gx_code.equals("1")){
							gxName = "商品种类" +name;
						}else if(gx_code.equals("3")){
							gxName = "服务范围"+name;
						}
						btn_surrounding_kinds.setText(gxName);
					}
				}else {
					btn_surrounding_kinds.setText(name);
				}
			}
			// Read for every known source, replacing the "empty" defaults with whatever the caller
			// sent.
			province = getIntent().getStringExtra("province");
			city = getIntent().getStringExtra("city");
			country = getIntent().getStringExtra("country");
			
			// Strips the "empty" markers from the caller's combined address, e.g.
			// "A"+"empty"+"empty" becomes "A"; the caller must supply "address" whenever "from" is
			// set.
			address = getIntent().getStringExtra("address").replace("empty", "");
			
			btnaddress.setText(address);
		} 
		
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, so backing out of a picker leaves every stored filter
		// unchanged.
		switch (resultCode) {
		case RESULT_OK:
			switch (requestCode) {
			case ADDRESS:
					province = data.getStringExtra("province");
					city = data.getStringExtra("city");
					country = data.getStringExtra("country");
					AreaBean xzqhBean = (AreaBean) data
							.getSerializableExtra("xzqh");
					areaCode =xzqhBean.getAreaCode();
					// Nationwide when all three levels are "empty" or the area code is 0; the
					// levels are then forced back to "empty" so the result reports no region.
					// Example: province "X", city and country "empty", non-zero code gives the
					// label "X".
					if ((province.equals("empty") && city.equals("empty") && country.equals("empty"))||(areaCode==0)) {
						btnaddress.setText("全国");
						province = city=country = "empty";
					}else {
						btnaddress.setText((province+city+country).replace("empty", ""));
					}
					
				break;
				
			// Answer from the "znh_zwzl" picker: the code lands in workType and the name in both
			// the button and workTypeName.
			case  GOODSKINDS://二级页面  供需种类传过来的code  中类
				workType= data.getStringExtra("workType");
				btngoodsZhongLeis.setText(data.getStringExtra("workTypeName"));
				workTypeName =data.getStringExtra("workTypeName");
				
				break;
				
			// Answer from the "znh_zylx" picker, stored as the newsType code and its display name.
			case NEWSTYPE:
				newsTypeStr = data.getStringExtra("newsType");
				btngoodsKinds.setText(data.getStringExtra("newsTypeStr"));
				newsTypeStrname = data.getStringExtra("newsTypeStr");
				
				break;
				
			case SURROUNDING://周边请求   cgx_type
				code = data.getStringExtra("surrounding_code");
				name = data.getStringExtra("surrounding_name");
				// Same labelling rule as initParam: supply-demand prefixes the name by gx code,
				// other sources show the bare name.
				if (from.equals("querysupplyanddemand")) {
					gx_code =    data.getStringExtra("gxcode");
					if(gx_code!=null){
						if (gx_code.equals("2")) {
							gxName = "商品种类" +name;
						}else if(gx_code.equals("1")){
							gxName = "商品种类" +name;
						}else if(gx_code.equals("3")){
							gxName = "服务范围"+name;
						}
						btn_surrounding_kinds.setText(gxName);
					}
				}else {
					btn_surrounding_kinds.setText(data.getStringExtra("surrounding_name"));
				}
			
				break;
				
			case FINDMACHINISH_MODULE:
				
				modleRangName = data.getStringExtra("module_name");
				modleRangcode = data.getStringExtra("module_code");
				btn_findmachinist_module_range.setText(modleRangName);
				
				break;
				
			// The service range carries a third value, service_code_zwzl, which is returned with
			// the service code and name.
			case FINDMACHINISH_SERVICE:
				
				serviceRangName = data.getStringExtra("service_name");
				serviceRangcode = data.getStringExtra("service_code");
				service_code_zwzl = data.getStringExtra("service_code_zwzl");
				btn_findmachinist_service_range.setText(serviceRangName);
				
				break;
			
			}
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnaddress) {
			// Starts the region picker at level 3 with the function code chosen in initParam and
			// the app colour style.
			UIUtil.requestXzqh(this, null, 3, false, funtion, whitchApp, null);
		} else if (id == R.id.btngoodsKinds) {//zylx
			Intent inType = new Intent();
			inType.putExtra("from", "znh_zylx");
			inType.putExtra("whitchApp", whitchApp);
			inType.setClass(this, FindTypeActivity.class);
			startActivityForResult(inType, NEWSTYPE);
		} else if (id == R.id.btngoodsZhongLeis) {
			Intent inTypeZL = new Intent();
			inTypeZL.putExtra("from", "znh_zwzl");
			inTypeZL.putExtra("whitchApp", whitchApp);
			inTypeZL.setClass(this, FindTypeActivity.class);
			startActivityForResult(inTypeZL, GOODSKINDS);
		} else if (id == R.id.btn_surrounding_kinds) {
			Intent inTypeSurrounding = new Intent();
			// Tells the shared FindTypeActivity which category list to show; supply-demand also
			// passes its gx code as text under "cgx_type".
			if (from.equals("surroundingKinds")) {
				inTypeSurrounding.putExtra("from", "surroundingKinds");
			}else if(from.equals("querysupplyanddemand")){//周边请求
				inTypeSurrounding.putExtra("from", "querysupplyanddemand");
				inTypeSurrounding.putExtra("cgx_type", ""+gx_code);
			}
			
			inTypeSurrounding.setClass(this, FindTypeActivity.class);
			startActivityForResult(inTypeSurrounding, SURROUNDING);
		}
	}

}
