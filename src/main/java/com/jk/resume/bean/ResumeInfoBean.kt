/*
 * Holds one resume as plain data, with no behavior of its own. The top-level constructor takes
 * personal details, template and text settings, and a heading string beside each section's
 * content. Each section is built from the nested classes, most of them as lists, and showorder
 * carries one ShoworderBean per section with show and order values. Only the template, cover,
 * letter and text settings are nullable and have defaults, so every other field must be given when
 * an instance is built.
 */
package com.jk.resume.bean

// 简历 Bean
data class ResumeInfoBean (
    var name: String,
    var remark: String? = "",

    var templateId: String? = "default",
    var templateColorId: String? = "89",
    var coverId:String ?= "",
    var letterId:String?="",
    var textSize:Int ?= 1,
    var textFont: String ?= "heiti",
    var textLineSpacing:Int ?=3,

    var sex: String,
    var headimg:String,
    var age: String,
    var workage: String,
    var bodyheight: String,
    var bodyweight: String,
    var nation: String,
    var native_place: String,
    var place: String,
    var phone: String,
    var wechat: String,
    var email: String,
    var highest_education: String,
    var marital_status: String,
    var political_status: String,

    var personal_introduce: String,

    var custom_field_1Name: String,
    var custom_field_1: String,
    var custom_field_2Name: String,
    var custom_field_2: String,

    var hope_workName: String,
    var hope_work: HopeWorkBean,

    var self_evaluationName: String,
    var self_evaluation: String,

    var other_informationName:String,
    var other_information:String,

    var ostgraduateName: String,
    var ostgraduate: OstgraduateBean,

    // 模块名称
    var educationName: String,
    var workexperienceName: String,
    var projectexperienceName: String,
    var skillName: String,

    var certificateName:String,
    var interestName:String,
    var schoolexperienceName:String,
    var practiceexperienceName:String,
    var treatiseName:String,
    var opusshowName:String,
    var awardName:String,

    var letter: LetterBean,

    // 模块
    var education: List<EducationBean>,
    var workexperience: List<WorkExperienceBean>,
    var projectexperience: List<ProjectexperienceBean>,
    var skill: List<SkillBean>,
    var certificate: List<CertificateBean>,
    var interest: List<InterestBean>,
    var schoolexperience: List<SchoolExperienceBean>,
    var practiceexperience: List<PracticeExperienceBean>,
    var treatise: List<TreatiseBean>,
    var opusshow: List<OpusshowBean>,
    var award: List<AwardBean>,

    var showorder: List<ShoworderBean>

) {



    data class HopeWorkBean(
        var job: String,
        var city: String,
        var join_time: String,
        var salary: String
    )

    // The five subject names and five integer scores are separate fields that share the suffixes 1
    // to 5, so a name and its score must be kept in step by hand.
    data class OstgraduateBean(
        var school: String,
        var major: String,
        var subjectName1: String,
        var subjectName2: String,
        var subjectName3: String,
        var subjectName4: String,
        var subjectName5: String,
        var subjectScore1: Int,
        var subjectScore2: Int,
        var subjectScore3: Int,
        var subjectScore4: Int,
        var subjectScore5: Int
    )

    // Unlike most sections, the letter is a single object held by ResumeInfoBean rather than a
    // list.
    data class LetterBean(
        var honorific_title: String,
        var peroration: String,
        var honorific: String,
        var time: String,
        var content: String
    )

    data class EducationBean(
        var level: String,
        var begin: String,
        var end: String,
        var school: String,
        var major: String,
        var tips: String
    )

    // This is a plain class, not a data class, so equals and hashCode compare identity. Two
    // entries with the same field values are unequal, and there is no generated copy or
    // field-listing toString.
    class WorkExperienceBean(
        var type: String,
        var begin: String,
        var end: String,
        var company: String,
        var major: String,
        var tips: String
    )

    data class ProjectexperienceBean(
        var begin:String,
        var end:String,
        var projectname:String,
        var major: String,
        var tips:String
    )

    // Both sk and state are free strings; nothing here limits their values.
    data class  SkillBean(
        var sk: String,
        var state: String
    )

    // This wraps a single string so that a certificate can be a list element like the other
    // sections.
    data class CertificateBean(
        var value: String
    )

    // This is a one-field wrapper, used as the element type of the interest list.
    data class InterestBean(
        var value: String
    )

    data class SchoolExperienceBean(
        var begin:String,
        var end:String,
        var organization:String,
        var major: String,
        var tips:String
    )

    data class PracticeExperienceBean(
        var type:String,
        var begin: String,
        var end: String,
        var school: String,
        var major: String,
        var tips:String
    )

    // Like WorkExperienceBean, this is a plain class, so comparisons use identity instead of field
    // values.
    class TreatiseBean(
        var title:String,
        var time:String,
        var tips:String
    )

    data class OpusshowBean(
        var opusname:String,
        var showtime:String,
        var netdisklink:String,
        var netdisklinkkey:String,
        var tips:String
    )

    data class AwardBean(
        var awadname:String,
        var awadtime:String,
        var tips:String
    )

    // issave is the only field with a default, so ShoworderBean("a", "b", 1, 2) builds an entry
    // with issave 0. The show and order values are plain Ints with no range check here.
    data class ShoworderBean(
        var tr:String,      // id
        var trName:String,  // 名称
        var show:Int,       // 是否显示
        var order:Int,      // 顺序
        var issave: Int = 0
    )

}
