/*
 * Holds app-wide values reached by static access: storage folders under the external storage root,
 * Intent extra keys, MMKV keys, request codes and permission groups. Several public static fields
 * are mutable shared state rather than constants: pictureUploadPaths, sTaskType, sDefaultLatLng,
 * sTaskUnit, sHelpPhone and IS_SHOW_PHONE. None of them is assigned here, so the object fields
 * stay null and IS_SHOW_PHONE stays 0 until other code sets them. Any reader must therefore run
 * after that write.
 */
package com.ralnodor.xg;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import com.baidu.mapapi.model.LatLng;
import com.ralnodor.xg.bean.response.EventTypeResponse;
import com.ralnodor.xg.utils.SDCardUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 常量配置
 */
public class Constants {
    // 文件路径
    public static final String FILE_AUDIO_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/com/xgeng/audio/";
    /**
     * Like the audio folder above, this path is computed once when the class is first loaded. All
     * three folders keep the storage root found at that moment, sit under the same /com/xgeng/
     * folder and end in a slash, ready for a file name.
     */
    public static final String FILE_VIDEO_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/com/xgeng/video/";
    public static final String FILE_FILE_PATH = SDCardUtils.getSDCardPathByEnvironment() + "/com/xgeng/file/";

    /**
     * The path has no leading slash. If it is resolved against the base URL set in XGApplication,
     * which ends in jk/, that jk/ segment is kept, giving .../jk/common-api/common/uploadFiles.
     */
    public static final String HTTPS_UPLOAD_URLS = "common-api/common/uploadFiles";//上传文件Url

    // 语音文件路径分隔符
    public static final String AUDIO_SPLIT = "#&l&#";

    // KEY
    public static final String KEY_INTENT_EVENT = "key_intent_event"; // 当前任务
    /**
     * Extra keys are plain strings, so the sender and the receiver must both use these constants;
     * a typo on either side makes the extra read as absent.
     */
    public static final String KEY_INTENT_ID = "key_intent_id"; // 任务id
    public static final String KEY_INTENT_MARK = "key_intent_mark"; // 任务mark
    public static final String KEY_INTENT_POI = "key_intent_poi"; // 网格地址
    public static final String KEY_INTENT_PERSONS = "key_intent_persons"; // 责任人
    public static final String KEY_INTENT_ORGANIZATION = "key_intent_organization"; // 责任机构
    public static final String KEY_INTENT_TELEPHONE = "key_intent_telephone"; // 联系电话
    public static final String KEY_INTENT_VIDEO_PATH = "key_intent_video_path"; // 相机拍摄视频的文件路径
    public static final String KEY_INTENT_GROUP = "key_intent_group"; // 项目编号
    public static final String KEY_INTENT_STATUS = "key_intent_status"; // 项目状态
    public static final String KEY_INTENT_INDEX = "key_intent_index"; // 项目中指挥部首页
    public static final String KEY_INTENT_TEMPOARY = "key_intent_tempoary"; // 转单对象
    public static final String KEY_INTENT_TASK_INFO = "key_intent_task_info"; // 指定任务信息
    public static final String KEY_INTENT_TASK_ADDRESS = "key_intent_task_address"; // 传至任务详情地址
    public static final String KEY_INTENT_TASK_LATLNG = "key_intent_task_latlng"; // 传至任务详情经纬度
    public static final String KEY_INTENT_TASK_ID = "key_intent_task_id"; //当前环卫任务id
    public static final String KEY_INTENT_TASK_POINT_ID = "key_intent_task_point_id"; //当前环卫任务地址id
    public static final String KEY_INTENT_TASK_ROUTER_ID = "key_intent_task_router_id"; //当前环卫任务线路id
    public static final String KEY_INTENT_IS_FROM_HOME = "key_intent_is_from_home"; //快速上报 是否来自首页

    // MMKV
    public static final String KEY_MMKV_USER_TOKEN = "key_mmkv_user_token";
    /**
     * MMKV looks keys up by exact string, so renaming any of these leaves values saved under the
     * old key unreachable.
     */
    public static final String KEY_MMKV_USER_SYSROLES = "key_mmkv_user_sysroles";
    public static final String KEY_MMKV_USER_ID = "key_mmkv_user_id";
    public static final String KEY_MMKV_USER_TAGER_ID = "key_mmkv_user_tager_id";
    public static final String KEY_MMKV_USER_PHONE = "key_mmkv_user_phone";
    public static final String KEY_MMKV_USER_ACCOUNT = "key_mmkv_user_account";
    public static final String KEY_MMKV_USER_CODE = "key_mmkv_user_code";
    /**
     * Its mixed-case suffix differs from the other keys but must stay as it is, because MMKV keys
     * are case-sensitive.
     */
    public static final String KEY_MMKV_USER_ORGHIERARCHY = "key_mmkv_user_ORGHIERARCHY";//机构层级


    public static final String KEY_MMKV_TRACK_LIST = "key_mmkv_track_list_";

    public static final String KEY_MMKV_PHONE_CODE = "key_mmkv_phone_code";

    // 上传图片路径
    public static HashMap<String, String> pictureUploadPaths;

    // 任务类型
    public static List<EventTypeResponse> sTaskType;

    // 拍摄视频 intent code
    public static final int CODE_INTENT_RECODE_VIDEO = 0x11;

    // 标注点位 intent code
    public static final int CODE_INTENT_RECODE_POI = 0x22;

    // 当前区域默认经纬度
    public static LatLng sDefaultLatLng;

    // 当前登录任务单位
    public static String sTaskUnit;

    // 求助电话
    public static List<String> sHelpPhone;

    // ALL
    public static final String[] ALLPERMS = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_WIFI_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    // MEDIA
    public static final String[] MEDIAPERMS = {CAMERA, RECORD_AUDIO, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_WIFI_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

    // LOCATION
    public static final String[] LOCATIONPERMS = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};

    // CALL_PHONE
    public static final String[] CALLPHONEPERMS = {CALL_PHONE};

    // 拨打电话按钮
    public static int IS_SHOW_PHONE = 0;// 1 显示


}
