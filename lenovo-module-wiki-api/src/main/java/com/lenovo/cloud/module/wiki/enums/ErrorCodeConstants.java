/*
 * Defines the wiki module's error codes as shared ErrorCode constants. Each is built from a
 * negative numeric code, a Chinese user-facing message and a dotted key beginning with "wiki.".
 * They cover missing spaces, pages and their contents, comments, templates, history, files,
 * favorites and likes, batch-import and file-save failures, permission denial, export failure and
 * attachment upload checks.
 */
package com.lenovo.cloud.module.wiki.enums;

import com.lenovo.cloud.framework.common.exception.ErrorCode;

/**
 * Fields declared in an interface are implicitly public, static and final, so each constant is
 * created once when the interface is initialized.
 */
public interface ErrorCodeConstants {
  ErrorCode SPACE_NOT_EXISTS = new ErrorCode(-14, "wiki空间不存在", "wiki.space.not.exists");

  ErrorCode PAGE_NOT_EXISTS = new ErrorCode(-15, "wiki页面不存在", "wiki.page.not.exists");

  ErrorCode PAGE_CONTENT_NOT_EXISTS =
      new ErrorCode(-16, "wiki页面内容不存在", "wiki.page.content.not.exists");

  ErrorCode PAGE_COMMENT_NOT_EXISTS =
      new ErrorCode(-17, "wiki页面评论不存在", "wiki.page.comment.not.exists");

  ErrorCode PAGE_TEMPLATE_NOT_EXISTS =
      new ErrorCode(-18, "wiki页面模板不存在", "wiki.page.template.not.exists");

  ErrorCode PAGE_HISTORY_NOT_EXISTS =
      new ErrorCode(-19, "wiki页面历史不存在", "wiki.page.history.not.exists");

  ErrorCode PAGE_FILE_NOT_EXISTS = new ErrorCode(-20, "wiki页面文件不存在", "wiki.page.file.not.exists");

  ErrorCode SPACE_FAVORITE_NOT_EXISTS =
      new ErrorCode(-15, "wiki空间收藏不存在", "wiki.space.favorite.not.exists");

  ErrorCode PAGE_ZAN_NOT_EXISTS = new ErrorCode(-16, "wiki页面点赞不存在", "wiki.page.zan.not.exists");

  ErrorCode BATCH_IMPORT_ERROR = new ErrorCode(-17, "批量导入文件错误", "wiki.batch.import.error");

  /**
   * The message holds a %S placeholder for the rejected file format, so that value must be filled
   * in before the text is shown.
   */
  ErrorCode BATCH_IMPORT_FORMAT_ERROR =
      new ErrorCode(-18, "暂时不支持%S格式文件的导入", "wiki.batch.import.format.error");

  ErrorCode CREATE_DIR_ERROR = new ErrorCode(-19, "创建文件夹失败", "wiki.create.dir.error");

  ErrorCode SAVE_FILE_ERROR = new ErrorCode(-20, "保存文件失败", "wiki.save.file.error");

  ErrorCode CREATE_PAGE_HISTORY_ERROR =
      new ErrorCode(-21, "创建历史记录失败", "wiki.create.page.history.error");

    ErrorCode USER_SETTING_NOT_EXISTS = new ErrorCode(-16, "wiki用户设置不存在", "wiki.user.setting.not.exists");

    /**
     * The message tells the user they lack permission to view article details in that space.
     */
    ErrorCode NO_PERMISSION_ACCESS = new ErrorCode(-17, "您没有权限查看该空间的文章详情", "wiki.no.permission.access");

    ErrorCode EXPORT_FAIL = new ErrorCode(-18, "导出文档失败", "wiki.export.fail");

    /** 文件上传领域错误码 */
    ErrorCode FILE_NOT_EXISTS = new ErrorCode(-19, "文件不存在", "wiki.file.not.exists");
    ErrorCode FILE_UPLOAD_FAILED = new ErrorCode(-20, "文件上传失败", "wiki.file.upload.failed");
    ErrorCode FILE_SIZE_EXCEED = new ErrorCode(-21, "文件大小超过限制", "wiki.file.size.exceed");
    ErrorCode FILE_TYPE_NOT_ALLOWED = new ErrorCode(-22, "不支持的文件类型", "wiki.file.type.not.allowed");

    /**
     * 未指定页面id异常
     */
    ErrorCode FILE_PAGE_ID_NOT_EXISTS = new ErrorCode(-23, "未指定附件关联的文档", "wiki.file.page.id.not.exists");
}
