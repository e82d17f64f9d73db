/*
 * Keeps the current user's recent-contact rows in step with chat messages, tag changes and
 * intimacy data, always through the DAO returned by DaoProvider. Most write paths follow one
 * pattern. They look up the row for the pair of current user id and other user id with
 * getEntityByUserId. If a row is found they change it and call update; if not, they build a new
 * entity and call the private single-row insert. The message and tag paths do nothing unless
 * AppUtils.isFemale() is true, and those paths plus insertOrUpdate catch and print every
 * exception, so a failed write is dropped without reaching the caller. The bulk insert runs on the
 * disk executor instead and first merges stored _id values into the incoming list.
 */
package com.calnelio.play.common.db;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.calnelio.play.AppContext;
import com.calnelio.play.common.db.entity.UserRecentContactEntity;
import com.calnelio.play.common.utils.AppExecutors;
import com.calnelio.play.common.utils.AppUtils;
import com.calnelio.play.common.utils.LogKit;
import com.calnelio.play.common.utils.MMKVUtils;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stateless static helpers. Every method takes the current user from AppContext except the bulk
 * insert, which reads it from MMKV.
 */
public class UserRecentContactDaoHelper {

    /**
     * Removes the row that links the current AppContext user to otherUserId.
     */
    public static void delete(String otherUserId) {
        DaoProvider.getUserRecentContactDao().delete(AppContext.getInstance().getCurrentUserId(), otherUserId);
    }

    /**
     * Synchronous lookup of one row for the pair; the write paths below treat null as meaning
     * there is no row yet.
     */
    public static UserRecentContactEntity getEntityByUserId(String userId, String otherUserId) {
        return DaoProvider.getUserRecentContactDao().getEntityByUserId(userId, otherUserId);
    }

    /**
     * The work is queued on the disk IO executor, so this returns before anything is written, and
     * any exception is raised on that executor's thread rather than to the caller.
     */
    public static void insert(List<UserRecentContactEntity> userRecentContactEntityList) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            // The owner id comes from the MMKV key EXTRA_USER_ID, with an empty string when it is
            // unset. queryAll turns a null result into an empty list, so size() below never sees
            // null.
            String userId = MMKVUtils.getString("EXTRA_USER_ID", "");
            List<UserRecentContactEntity> userRecentContactEntities = queryAll(userId);
            // With no stored rows there are no ids to carry over, so the list is inserted exactly
            // as given.
            if (userRecentContactEntities.size() == 0) {
                DaoProvider.getUserRecentContactDao().insert(userRecentContactEntityList);
            } else {
                //用于设置_id
                Map<String, UserRecentContactEntity> recentMap = userRecentContactEntities.stream()
                        .collect(Collectors.toMap(UserRecentContactEntity::getOtherUserId, e -> e));

                // Collectors.toMap above throws IllegalStateException if two stored rows share an
                // otherUserId. An incoming entity takes a stored row's _id only when that row has
                // the same otherUserId and userId; every other entity keeps its own _id. For
                // example, an entity for stored contact B gets B's stored _id, while one for an
                // unseen contact C keeps whatever _id it already had.
                List<UserRecentContactEntity> collect = userRecentContactEntityList.stream().map(entity -> {
                    UserRecentContactEntity stored = recentMap.get(entity.otherUserId);
                    if (stored != null) {
                        // equals is called on the incoming ids, so each entity in the list must
                        // carry a non-null otherUserId and userId.
                        if (entity.otherUserId.equals(stored.otherUserId) && entity.userId.equals(stored.userId)) {
                            entity._id = stored._id;
                        }
                    }
                    return entity;
                }).collect(Collectors.toList());
                DaoProvider.getUserRecentContactDao().insert(collect);
            }
        });
    }

    /**
     * 只做插入
     * 2对1
     * userId otherUserId in out intimate
     * 如果需要更新需要执行update
     */
    private static void insert(UserRecentContactEntity userRecentContactEntity) {
        DaoProvider.getUserRecentContactDao().insert(userRecentContactEntity);
    }

    /**
     * Applies one direction to every message in the list, using each message's session id as the
     * other user's id. It returns at once for a null list or when isFemale() is false. Because the
     * try covers the whole loop, one failing message stops the remaining ones.
     */
    public static void insertOrUpdateUserRecentContact(List<IMMessage> list, MsgDirectionEnum msgDirectionEnum) {
        if (list == null) return;
        if (!AppUtils.isFemale()) return;

        try {
            String userId = AppContext.getInstance().getCurrentUserId();
            list.stream()
                    .forEach(iMMessage -> {
                        UserRecentContactEntity entityByUserId = UserRecentContactDaoHelper.getEntityByUserId(userId, iMMessage.getSessionId());
                        if (entityByUserId != null) {
                            // Only the flag for this message's direction is raised to 1; the other
                            // flag keeps its stored value.
                            int value = msgDirectionEnum.getValue();
                            if (value == MsgDirectionEnum.Out.getValue()) {
                                entityByUserId.out = 1;
                            } else if (value == MsgDirectionEnum.In.getValue()) {
                                entityByUserId.in = 1;
                            }
                            // interactive depends on the in flag alone. For example, a row with
                            // in=2 and out=1 that receives an In message becomes in=1 and
                            // interactive=1, while an Out message on that same row leaves
                            // interactive at 2.
                            entityByUserId.interactive = entityByUserId.in == 1 ? 1 : 2;
                            UserRecentContactDaoHelper.update(entityByUserId);
                            LogKit.i("insertOrUpdateUserRecentContact update：「%s」", GsonUtils.toJson(entityByUserId));
                        } else {
                            //说明没有你所,new一个插入 如果出现了主动和被动 证明已经互动并成功
                            UserRecentContactEntity contactEntity = new UserRecentContactEntity();
                            // A new row starts with the seen direction at 1 and the other at 2,
                            // and interactive is always 2, even for an In message. For a direction
                            // that is neither Out nor In, in and out keep the entity's defaults.
                            int value = msgDirectionEnum.getValue();
                            if (value == MsgDirectionEnum.Out.getValue()) {
                                contactEntity.out = 1;
                                contactEntity.in = 2;
                            } else if (value == MsgDirectionEnum.In.getValue()) {
                                contactEntity.in = 1;
                                contactEntity.out = 2;
                            }
                            contactEntity.interactive = 2;
                            contactEntity.userId = userId;
                            contactEntity.otherUserId = iMMessage.getSessionId();
                            UserRecentContactDaoHelper.insert(contactEntity);
                            LogKit.i("insertOrUpdateUserRecentContact insert：「%s」", GsonUtils.toJson(contactEntity));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-message form of the list method above, with the same guards, flag rules and swallowed
     * exceptions, but without logging.
     */
    public static void insertOrUpdateUserRecentContact(IMMessage iMMessage, MsgDirectionEnum msgDirectionEnum) {
        if (null == iMMessage) return;
        if (!AppUtils.isFemale()) return;
        try {
            String userId = AppContext.getInstance().getCurrentUserId();
            UserRecentContactEntity entityByUserId = UserRecentContactDaoHelper.getEntityByUserId(userId, iMMessage.getSessionId());
            if (entityByUserId != null) {
                int value = msgDirectionEnum.getValue();
                if (value == MsgDirectionEnum.Out.getValue()) {
                    entityByUserId.out = 1;
                } else if (value == MsgDirectionEnum.In.getValue()) {
                    entityByUserId.in = 1;
                }
                entityByUserId.interactive = entityByUserId.in == 1 ? 1 : 2;
                UserRecentContactDaoHelper.update(entityByUserId);
            } else {
                //说明没有你所,new一个插入 如果出现了主动和被动 证明已经互动并成功
                UserRecentContactEntity contactEntity = new UserRecentContactEntity();
                int value = msgDirectionEnum.getValue();
                if (value == MsgDirectionEnum.Out.getValue()) {
                    contactEntity.out = 1;
                    contactEntity.in = 2;
                } else if (value == MsgDirectionEnum.In.getValue()) {
                    contactEntity.in = 1;
                    contactEntity.out = 2;
                }
                contactEntity.interactive = 2;
                contactEntity.userId = userId;
                contactEntity.otherUserId = iMMessage.getSessionId();
                UserRecentContactDaoHelper.insert(contactEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @param contactEntity 注意 参数不能为null。请手动new一个
     */
    public static void insertOrUpdate(UserRecentContactEntity contactEntity) {
        if (contactEntity == null) return;
        try {
            //判断是否存在数据 存在值标记不存在新增
            UserRecentContactEntity entityByUserId = UserRecentContactDaoHelper.getEntityByUserId(AppContext.getInstance().getCurrentUserId(), contactEntity.otherUserId);
            if (null != entityByUserId) {
                // intimate is parsed as a double, so "0.5" gives interactive 1 while "0" or a
                // negative value gives 2. A null or non-numeric string throws before any field is
                // changed; the catch swallows it and nothing is written.
                entityByUserId.interactive = Double.parseDouble(contactEntity.intimate) > 0 ? 1 : 2;
                entityByUserId.intimate = contactEntity.intimate;
                // The caller's object is changed here: it receives the stored _id. Only
                // interactive, intimate, head, name and updateTime are copied onto the stored row;
                // its other fields keep their stored values.
                contactEntity._id = entityByUserId._id;
                entityByUserId.userHead = contactEntity.userHead;
                entityByUserId.userName = contactEntity.userName;
                entityByUserId.updateTime = contactEntity.updateTime;
                update(entityByUserId);
            } else {
                // Without a stored row, the caller's entity is inserted as it is, with whatever
                // userId it carries.
                insert(contactEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertOrUpdateTag(String otherUserId, int tag) {
        if (TextUtils.isEmpty(otherUserId)) return;
        if (!AppUtils.isFemale()) return;
        try {
            String userId = AppContext.getInstance().getCurrentUserId();
            UserRecentContactEntity entityByUserId = UserRecentContactDaoHelper.getEntityByUserId(userId, otherUserId);
            if (null != entityByUserId) {
                // Tagging an existing row forces interactive to 1 whatever in and out hold. A
                // newly created tagged row gets 2 and leaves in and out at their defaults.
                entityByUserId.interactive = 1;
                entityByUserId.tag = tag;
                update(entityByUserId);
            } else {
                //说明没有你所,new一个插入 如果出现了主动和被动 证明已经互动并成功
                UserRecentContactEntity contactEntity = new UserRecentContactEntity();
                contactEntity.interactive = 2;
                contactEntity.userId = userId;
                contactEntity.otherUserId = otherUserId;
                contactEntity.tag = tag;
                UserRecentContactDaoHelper.insert(contactEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null result from the DAO becomes a fresh empty ArrayList, so callers can iterate or call
     * size() without a null check.
     */
    public static List<UserRecentContactEntity> queryAll(String userId) {
        List<UserRecentContactEntity> userRecentContactEntities = DaoProvider.getUserRecentContactDao().queryAll(userId);
        if (userRecentContactEntities == null) return new ArrayList<>();
        return userRecentContactEntities;
    }


    /**
     * Writes the whole entity through the DAO; within this class it is only called with rows just
     * fetched by getEntityByUserId.
     */
    public static void update(UserRecentContactEntity userRecentContactEntity) {
        DaoProvider.getUserRecentContactDao().update(userRecentContactEntity);
    }


}
