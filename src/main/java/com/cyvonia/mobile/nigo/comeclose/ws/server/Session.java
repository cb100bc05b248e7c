/*
 * Keeps a process-wide registry of sessions keyed by ID, a per-thread current session, and a
 * daemon thread that expires idle sessions. Every constructor registers its session in sessionMap,
 * refusing duplicate IDs and new sessions once the cap is reached, and sends warning messages as
 * the registry fills. getSession looks sessions up and refreshes lastHaveTime; the daemon checks
 * that timestamp every 30 seconds and moves sessions idle for two hours into removeMap. loginOut
 * removes a session directly, and setThread, getThread and removeThread manage the ThreadLocal
 * binding separately from the registry.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.server;

import com.cyvonia.mobile.nigo.comeclose.bean.app.msg.SmsMassBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.app.ISmsMassManager;
import com.cyvonia.mobile.nigo.comeclose.manager.master.IUserManager;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalManagerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 会话<br>
 * 表示一次用户的会话，可以设置，获取此会话里边的数据。
 */
public final class Session {
	/**
	 * 线程内共享
	 */
	private static final ThreadLocal<Session> local = new ThreadLocal<Session>();
	/** 保存数据 */
	private final Map<String, Object> data = new HashMap<String, Object>();

	/** 请求 - 各语言各有区别，建议用 Object 获取 */
	private Object httpServletRequest;
	/** 客户端IP地址 */
	private String remortIP;
	/** 用户对象 */
	private UserBean user;

	/**
	 * 清理过期session的守护线程
	 */
	private static Thread DaemonThread;
	/**
	 * 单位为毫秒,暂定2小时
	 */
	private static final long SessionOutTime = 2 * 60 * 60 * 1000;
	/**
	 * 存在的session数量限制，超过这个数量则新的访问认为是系统正忙。
	 */
	private static final int maxSessionNumber = 40000;
	/**
	 * 检测session时间间隔暂定30s
	 */
	private static final long SessionMinOutTime = 30 * 1000;
	/**
	 * Used only as a timer by the daemon: its wait returns after 30 seconds unless LOCK is
	 * notified.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Warning stage shared by all constructors and changed under the Session.class lock: 0 to 1
	 * above 80% full, 1 to 2 above 90%, 2 back to 0 at 100%, one message per step.
	 */
	private static Integer state = 0;

	/**
	 * 定时删除session，暂定两小时无活动，则删除session
	 */
	static {
		// The thread starts before the maps are assigned, but its first use of sessionMap waits
		// for class initialization to finish, as Java class-initialization locking requires.
		initThread();
		sessionMap = Collections.synchronizedMap(new HashMap<String, Session>());
		removeMap = Collections.synchronizedMap(new HashMap<String, Session>());
	}

	/**
	 * Synchronized so concurrent calls start at most one thread; a new one is made only when none
	 * exists or the old one's interrupted flag is set.
	 */
	private static synchronized void initThread() {
		if (DaemonThread == null || DaemonThread.isInterrupted()) {
			DaemonThread = new Thread(new Runnable() {

				private final List<String> removeList = new ArrayList<String>();

				private final int waitTime = (int) SessionMinOutTime;

				// Scan period in passes: with 1, time++ % level is always 0, so every pass
				// rescans; a level of 3 would scan on passes 0, 3, 6.
				private final int level = 1;

				private int time = 0;

				@Override
				public void run() {
					while (true) {

						synchronized (LOCK) {
							try {
								// An interrupt skips straight to the next wait without scanning.
								LOCK.wait(SessionMinOutTime);// 只有重新得到对象obj的锁时，该方法才返回。
							} catch (InterruptedException e) {
								continue;
							}
						}

						if (time++ % level == 0) {// level级别从新填充删除列表
							synchronized (sessionMap) {
								for (Session s : sessionMap.values()) {
									// A session last used at time t is due once now reaches t +
									// 7,200,000 ms, and is removed on the first pass after that,
									// up to 30 seconds later.
									if (System.currentTimeMillis() >= s.lastHaveTime + SessionOutTime) {
										removeList.add(s.getSessionID());
									}
								}
							}
						}

						// 这里可以考虑等待删除的过期元素数量增加到达一定数量时再去删除
						synchronized (removeList) {
							// 倒序删除
							System.out.println("++++++清除过期session个数：" + removeList.size());
							// removeMap only ever holds the sessions removed by the latest pass,
							// since it is cleared even when nothing expired.
							removeMap.clear();
							for (int i = removeList.size() - 1; i >= 0; i--) {
								String key = removeList.remove(i);
								if (key != null) {
									synchronized (sessionMap) {
										if (sessionMap.containsKey(key)) {
											sessionMap.get(key).getUser();
											removeMap.put(key, sessionMap.remove(key));
										}
									}
								}
							}
						}
						System.out.println("++++++++清理后过期sesion当前session个数" + sessionMap.size());
					}
				}
			});
			DaemonThread.setDaemon(true);
			DaemonThread.start();
		}
	}

	/**
	 * 缓存所有Session
	 */
	private final static Map<String, Session> sessionMap;

	/**
	 * 缓存被清除的session
	 */
	private final static Map<String, Session> removeMap;

	/**
	 * 把构造函数私有化
	 */
	private Session(String sessionID) {
		System.out.println("++++++++当前session个数:" + sessionMap.size() + "++++++++总session数：" + maxSessionNumber);
		synchronized (Session.class) {
			// Fill ratio is taken before this session is added; e.g. 33,000 of 40,000 gives 0.825
			// and sends the first warning, while exactly 32,000 gives 0.8, which the strict bounds
			// skip.
			double percent = (sessionMap.size() + 0.0) / maxSessionNumber;
			if (percent > 0.8 && percent < 0.9 && state == 0) {
				// 调用ssm发混合短信的接口发短信
				warnSms("农机通session达到" + Math.round(percent * 100) + "%了，当前session数量为：" + sessionMap.size());
				state = 1;
			}

			if (percent > 0.9 && percent < 1.0 && state == 1) {
				warnSms("农机通session超过" + Math.round(percent * 100) + "%了，当前session数量为：" + sessionMap.size());
				state = 2;
			}

			if (percent >= 1.0 && state == 2) {
				warnSms("农机通session超过" + Math.round(percent * 100) + "%了，当前session数量为：" + sessionMap.size());
				state = 0;
			}
		}
		this.sessionID = sessionID;
		this.lastHaveTime = System.currentTimeMillis();
		// Cap check, duplicate check and put run under the map's own lock, which synchronizedMap
		// also uses for single calls, so two constructors cannot both pass the cap or claim one
		// ID.
		synchronized (sessionMap) {
			if (sessionMap.size() >= maxSessionNumber) {
				// Throwing before put leaves the rejected session out of the registry, though any
				// warning above has already been sent.
				throw new SystemBusyException("超过session并发上线");
			}
			if (sessionMap.containsKey(sessionID)) {
				throw new SessionRepeatStructureException(sessionID);
			}
			sessionMap.put(sessionID, this);
		}
	}

	/**
	 * 调用ssm发短信的接口
	 * 
	 * @param msg
	 */
	public void warnSms(String msg) {
		// Sends as the account admin with flag 2 to a fixed recipient list; only a NiGoException
		// from send is caught and printed, so a failed send does not stop the constructor.
		ISmsMassManager manager = PortalManagerFactory.instanceManager(ISmsMassManager.class);
		UserBean userBean = PortalManagerFactory.instanceManager(IUserManager.class).findByAccount("admin");
		SmsMassBean bean = new SmsMassBean(userBean);
		bean.setFlag(2);
		bean.setSendMsg(msg);
		System.out.println(msg);
		bean.setToMobileNumbers("13800000001", "13800000002");
		try {
			manager.send(bean);
		} catch (NiGoException e) {
			e.printStackTrace();
		}
	}

	/** 新建对象 */
	private Session() {
		this(UUID.randomUUID().toString());
	}

	/**
	 * 新建对象
	 * 
	 * @param httpServletRequest
	 *            请求，各语言各有区别，建议用 Object 获取
	 * @return Session
	 */
	public static Session newSession(Object httpServletRequest, String requestIP) throws LoginException {
		// The servlet request type is loaded by name through the context class loader; a null or
		// wrong-typed request, or a missing servlet API, ends in LoginException before any session
		// is registered.
		try {
			// 只支持ServletAPI
			Class<?> request = Class.forName("javax.servlet.http.HttpServletRequest", true,
					Thread.currentThread().getContextClassLoader());
			if (!request.isInstance(httpServletRequest)) {
				throw new LoginException("javax.servlet.http.HttpServletRequest参数传入错误");
			}
		} catch (ClassNotFoundException e) {
			throw new LoginException("javax.servlet.http.HttpServletRequest参数传入错误", e);
		}
		Session session = new Session();
		session.httpServletRequest = httpServletRequest;
		session.remortIP = requestIP;
		return session;
	}

	/**
	 * 新建对象<br>
	 * 会导致已登录的手机不能登陆,因为用同一ID登陆时,sessionmap已存在被登陆的ID,于是把新登陆的ID改变,会出现登陆异常
	 * 
	 * @param httpServletRequest
	 *            请求，各语言各有区别，建议用 Object 获取
	 */
	public static Session newSession(Object httpServletRequest, String requestIP, String sessionID)
			throws LoginException {
		// Same check as above, but the caller's ID may already be registered, which raises the
		// unchecked SessionRepeatStructureException instead of LoginException.
		try {
			// 只支持ServletAPI
			Class<?> request = Class.forName("javax.servlet.http.HttpServletRequest", true,
					Thread.currentThread().getContextClassLoader());
			if (!request.isInstance(httpServletRequest)) {
				throw new LoginException("javax.servlet.http.HttpServletRequest参数传入错误");
			}
		} catch (ClassNotFoundException e) {
			throw new LoginException("javax.servlet.http.HttpServletRequest参数传入错误", e);
		}
		Session session = new Session(sessionID);
		session.httpServletRequest = httpServletRequest;
		session.remortIP = requestIP;
		return session;
	}

	/** 新建对象 */
	public static Session newSession(String requestIP) throws LoginException {
		Session session = new Session();
		session.httpServletRequest = null;
		session.remortIP = requestIP;
		return session;
	}

	/** 新建对象 */
	public static Session newSession() throws LoginException {
		Session session = new Session();
		session.httpServletRequest = null;
		session.remortIP = null;
		return session;
	}

	/**
	 * 根据SessionID从缓存里获取Session
	 * 
	 * @param sessionID
	 *            SessionID
	 * @return Session
	 * @throws LoginException
	 */
	public static Session getSession(String sessionID) throws LoginException {
		Session session = null;
		// A null or blank ID returns null without error, while the lookup itself uses the
		// untrimmed ID.
		if (sessionID != null && !"".equals(sessionID.trim())) {
			synchronized (sessionMap) {
				if (sessionID != null) {
					session = sessionMap.get(sessionID);
				}
			}
			if (session == null) {
				StringBuffer s = new StringBuffer("(当前session个数：" + sessionMap.size() + ")");
				s.append(" \n ");
				System.out.println("您的登录信息已过期，请重新登录！" + s.toString());
				throw new LoginException("您的登录信息已过期，请重新登录！");
			}
			session.lastHaveTime = System.currentTimeMillis();
		} else {
			session = null;
		}
		return session;
	}

	/**
	 * 验证sessionID的有效性
	 * 
	 * @param sessionID
	 * @return
	 * @throws LoginException
	 */
	public static Session vali(String sessionID) throws LoginException {
		return Session.getSession(sessionID);
	}

	/**
	 * 根据SessionID移除，并返回移除了的Session,登出
	 * 
	 * @param sessionID
	 * @return
	 */
	public static Session loginOut(String sessionID) {
		// Returns null for an unknown ID; the session is not put in removeMap and stays bound to
		// any thread that set it.
		synchronized (sessionMap) {
			return sessionMap.remove(sessionID);
		}
	}

	/**
	 * 在线程内保存会话
	 * 
	 * @param session
	 *            会话，一般用本次请求的 request 和session 得来
	 */
	public static void setThread(Session session) {
		local.set(session);
	}

	/**
	 * 删除当前线程下的Session
	 */
	public static void removeThread() {
		local.remove();
	}

	/**
	 * 获取当前线程内的会话
	 * 
	 * @return Session 当前线程内可以用的会话
	 */
	public static Session getThread() {
		return local.get();
	}

	/**
	 * 获取当前登陆用户
	 * 
	 * @return 当前登陆用户
	 */
	public UserBean getUser() {
		return user;
	}

	/**
	 * Returns one area code per distinct logged-in account with a non-zero admin area: province
	 * and city codes joined as text then parsed, e.g. province 5 and city 12 give 05 and 12, so
	 * 0512, stored as 512.
	 */
	public static List<Long> getActiveCount() {

		List<String> accountList = new ArrayList<>();
		List<Long> list = new ArrayList<Long>();
		Collection<Session> values;
		synchronized (sessionMap) {
			values = new ArrayList<Session>(sessionMap.values());
		}
		for (Session session : values) {
			if (session != null && session.getUser() != null) {
				UserBean user2 = session.getUser();
				String account = user2.getAccount();
				// Only the first session seen per account counts; later sessions of the same
				// account are skipped.
				if (accountList.contains(account)) {
					// 排除同一手机同一账号登陆多个客户端
				} else if (user2.getAdminArea() == null || user2.getAdminArea().getCode() == 0) {
					// 总部无效
				} else {
					accountList.add(account);

					int provinceCode = user2.getAdminArea().getProvinceCode();
					int cityCode = user2.getAdminArea().getCityCode();
					// 省、市代码不足两位时补0
					String province = String.valueOf(provinceCode);
					// Any length other than 2 gets one leading zero, so 123 becomes 0123 as well
					// as 7 becoming 07.
					if (province.length() != 2) {
						province = "0" + province;
					}
					String city = String.valueOf(cityCode);
					if (city.length() != 2) {
						city = "0" + city;
					}

					String code = province + city;
					list.add(Long.parseLong(code));
				}
			}
		}
		return list;

	}

	public String getRemortIP() {
		return remortIP;
	}

	public void setRemortIP(String remortIP) {
		this.remortIP = remortIP;
	}

	/**
	 * 设置当前登陆用户
	 * 
	 * @param user
	 *            当前登陆用户
	 */
	public void setUser(UserBean user) {
		this.user = user;
	}

	/**
	 * @param httpServletRequest
	 *            the httpServletRequest to set
	 */
	public void setHttpServletRequest(Object httpServletRequest) {
		this.httpServletRequest = httpServletRequest;
	}

	/**
	 * @return the httpServletRequest
	 */
	public Object getHttpServletRequest() {
		return httpServletRequest;
	}

	/**
	 * 上次访问此Session的时间
	 * 
	 */
	private long lastHaveTime;

	/**
	 * Session唯一ID
	 */
	private final String sessionID;

	/**
	 * 获取此Session唯一ID
	 * 
	 * @return 此Session唯一ID
	 */
	public String getSessionID() {
		return sessionID;
	}

	/**
	 * 增加数据
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 * @return this本身
	 */
	public Session put(String key, Object value) {
		data.put(key, value);
		return this;
	}

	/**
	 * 根据键获取数据
	 * 
	 * @param key
	 *            键
	 * @return 保存的Object
	 */
	public Object get(String key) {
		return data.get(key);
	}
}
