-- 环信账号记录
CREATE TABLE IF NOT EXISTS easemob (
    easemob_id VARCHAR(64) PRIMARY KEY,
    easemob_passwd VARCHAR(64),
    ms_id BIGINT,
    usertoken VARCHAR(255),
    source_type INT
);
